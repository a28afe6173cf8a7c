/*
 * Room DAO for the BenefitsItem table. It supports upsert, observe-all, wipe and a blocking row
 * count.
 */
package com.dorlenia.personal.model.repository.database.room.dao.benefits

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.benefits.Benefit

@Dao
interface BenefitsDao {
    /**
     * REPLACE deletes any row with a clashing primary or unique key and then inserts, so inserting
     * the same id twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feature: Benefit)

    @Query("SELECT * from BenefitsItem")
    fun getAll(): LiveData<List<Benefit>>

    @Query("DELETE FROM BenefitsItem")
    fun deleteAll()


    /**
     * Blocking query that returns 0 on an empty table and must run off the main thread.
     */
    @Query("SELECT count(*) from BenefitsItem")
    fun getCount(): Int
}
