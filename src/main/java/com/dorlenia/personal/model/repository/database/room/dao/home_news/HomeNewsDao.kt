/*
 * Room DAO for the HomeNews table, holding HomeRelevantNews rows, with upsert, observe-all and
 * delete-all.
 */
package com.dorlenia.personal.model.repository.database.room.dao.home_news

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.home.HomeRelevantNews

@Dao
interface HomeNewsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feature: HomeRelevantNews)

    @Query("SELECT * from HomeNews")
    fun getAll(): LiveData<List<HomeRelevantNews>>

    @Query("DELETE FROM HomeNews")
    fun deleteAll()
}
