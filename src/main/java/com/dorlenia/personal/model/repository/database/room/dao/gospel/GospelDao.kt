/*
 * Room DAO for the Gospel table. It upserts single rows, observes the whole table as LiveData, and
 * deletes everything.
 */
package com.dorlenia.personal.model.repository.database.room.dao.gospel

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.gospel.Gospel

@Dao
interface GospelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feature: Gospel)

    @Query("SELECT * from Gospel")
    fun getAll(): LiveData<List<Gospel>>

    @Query("DELETE FROM Gospel")
    fun deleteAll()
}
