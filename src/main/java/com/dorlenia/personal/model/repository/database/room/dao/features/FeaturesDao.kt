/*
 * Room DAO for the Feature table: replace-on-conflict insert, an observable list of all rows, and
 * a full wipe.
 */
package com.dorlenia.personal.model.repository.database.room.dao.features

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.features.Feature

@Dao
interface FeaturesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feature: Feature)

    @Query("SELECT * from Feature")
    fun getAll(): LiveData<List<Feature>>

    @Query("DELETE FROM Feature")
    fun deleteAll()
}
