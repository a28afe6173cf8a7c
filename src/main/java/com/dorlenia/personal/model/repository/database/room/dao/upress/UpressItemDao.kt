/*
 * Room access to upress_items: a conflict-ignoring insert, a full clear, and LiveData reads of
 * every item, of one category's items in ascending id order, or of one item by id.
 */
package com.dorlenia.personal.model.repository.database.room.dao.upress

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.upress.UpressItem

@Dao
interface UpressItemDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(feature: UpressItem)

    @Query("DELETE FROM upress_items")
    fun deleteAll()

    @Query("SELECT * from upress_items")
    fun getAll(): LiveData<List<UpressItem>>

    @Query("SELECT * from upress_items where category_id = :categoryId order by id")
    fun getByCategory(categoryId: Int): LiveData<List<UpressItem>>

    /**
     * Emits null when no item has this id.
     */
    @Query("SELECT * from upress_items where id = :itemId order by id")
    fun getById(itemId: Int): LiveData<UpressItem>
}
