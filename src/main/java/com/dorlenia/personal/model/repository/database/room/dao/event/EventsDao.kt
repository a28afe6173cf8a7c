/*
 * Room DAO for the EventItem table. It upserts one EventStaff at a time, observes every row, and
 * clears the table.
 */
package com.dorlenia.personal.model.repository.database.room.dao.event

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.events.EventStaff

@Dao
interface EventsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feature: EventStaff)

    @Query("SELECT * from EventItem")
    fun getAll(): LiveData<List<EventStaff>>

    @Query("DELETE FROM EventItem")
    fun deleteAll()


}
