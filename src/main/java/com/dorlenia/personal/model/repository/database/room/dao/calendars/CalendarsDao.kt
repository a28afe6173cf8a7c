/*
 * Room DAO for the CalendarItem table, covering upsert, wipe and an observable list of every row.
 */
package com.dorlenia.personal.model.repository.database.room.dao.calendars

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.calendars.CalendarApp

@Dao
interface CalendarsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feature: CalendarApp)

    @get:Query("SELECT * from CalendarItem")
    val all: LiveData<List<CalendarApp>>

    @Query("DELETE FROM CalendarItem")
    fun deleteAll()
}
