/*
 * Room DAO for the BorrowedBooks table. It can upsert, clear the table, observe all rows, and mark
 * one book as unavailable.
 */
package com.dorlenia.personal.model.repository.database.room.dao.library

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.library.BorrowedBook

@Dao
interface BorrowedBookDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feature: BorrowedBook)

    /**
     * Sets available to 0 for the matching id only. An id with no row changes nothing and raises
     * no error.
     */
    @Query("UPDATE BorrowedBooks SET available = 0 WHERE id = :itemID")
    fun updateBorrowed(itemID: Int)

    @get:Query("SELECT * from BorrowedBooks")
    val all: LiveData<List<BorrowedBook>>

    @Query("DELETE FROM BorrowedBooks")
    fun deleteAll()
}
