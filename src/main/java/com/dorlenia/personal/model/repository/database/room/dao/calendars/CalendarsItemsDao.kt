/*
 * Room DAO for the EventCalendarItem table. Rows are upserted one at a time, wiped together, and
 * observed through the all property's getter.
 */
package com.dorlenia.personal.model.repository.database.room.dao.calendars

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.calendars.EventCalendarApp

@Dao
interface CalendarsItemsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feature: EventCalendarApp)

    @get:Query("SELECT * from EventCalendarItem")
    val all: LiveData<List<EventCalendarApp>>

    @Query("DELETE FROM EventCalendarItem")
    fun deleteAll()
}
