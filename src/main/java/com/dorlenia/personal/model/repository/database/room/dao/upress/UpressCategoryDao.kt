/*
 * Room access to upress_categories: a conflict-ignoring insert, a full clear and a LiveData of all
 * categories, plus a per-category read that selects from upress_items ordered by id.
 */
package com.dorlenia.personal.model.repository.database.room.dao.upress

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.upress.UpressCategory

@Dao
interface UpressCategoryDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(feature: UpressCategory)

    @Query("DELETE FROM upress_categories")
    fun deleteAll()

    @Query("SELECT * from upress_categories")
    fun getAll(): LiveData<List<UpressCategory>>

    @Query("SELECT * from upress_items where category_id = :categoryId order by id")
    fun getByCategory(categoryId: Int): LiveData<List<UpressCategory>>
}
