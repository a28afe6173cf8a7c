/*
 * Room DAO for the DailySchedule table. Inserts replace on key conflict, getAll re-emits after
 * each write, and deleteAll empties the table.
 */
package com.dorlenia.personal.model.repository.database.room.dao.daily_schedule

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.daily_schedule.DailySchedule

@Dao
interface DailyScheduleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feature: DailySchedule)

    @Query("SELECT * from DailySchedule")
    fun getAll(): LiveData<List<DailySchedule>>

    @Query("DELETE FROM DailySchedule")
    fun deleteAll()
}
