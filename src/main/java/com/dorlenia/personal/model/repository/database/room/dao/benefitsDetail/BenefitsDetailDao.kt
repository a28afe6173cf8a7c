/*
 * Room DAO for the BenefitsDetailItem table: upsert, wipe, and observable queries for everything,
 * for one category, or for one id.
 */
package com.dorlenia.personal.model.repository.database.room.dao.benefitsDetail

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.benefits.BenefitDetail

@Dao
interface BenefitsDetailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feature: BenefitDetail)

    @Query("SELECT * from BenefitsDetailItem")
    fun getAll(): LiveData<List<BenefitDetail>>

    @Query("DELETE FROM BenefitsDetailItem")
    fun deleteAll()

    /**
     * Emits an empty list when no row has that id_category, and emits again on every table change.
     */
    @Query("SELECT * from BenefitsDetailItem WHERE id_category = :categoryId")
    fun getByCategory(categoryId: Int): LiveData<List<BenefitDetail>>

    /**
     * Emits null when no row has this id.
     */
    @Query("SELECT * from BenefitsDetailItem WHERE id = :serviceId")
    fun getById(serviceId: Int): LiveData<BenefitDetail?>

}
