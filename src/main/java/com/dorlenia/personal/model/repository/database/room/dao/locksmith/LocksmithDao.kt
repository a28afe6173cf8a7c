/*
 * Room DAO for the Locksmith table, with both an observable single-row read and a blocking list
 * read.
 */
package com.dorlenia.personal.model.repository.database.room.dao.locksmith

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.locksmith.Locksmith

@Dao
interface LocksmithDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(locksmith: Locksmith)

    /**
     * Maps only the first row returned and emits null while the table is empty.
     */
    @Query("SELECT * from Locksmith")
    fun getLiveData(): LiveData<Locksmith>

    /**
     * Blocking read of every row, to be called off the main thread.
     */
    @Query("SELECT * from Locksmith")
    fun getAll(): List<Locksmith>

    @Query("DELETE FROM Locksmith")
    fun deleteAll()
}
