/*
 * Room DAO for the Directory table: upsert, wipe, observe all, and a capped free-text search over
 * contact fields.
 */
package com.dorlenia.personal.model.repository.database.room.dao.directory

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.directory.DirectoryItem

@Dao
interface DirectoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feature: DirectoryItem)

    @Query("SELECT * from Directory")
    fun getAll(): LiveData<List<DirectoryItem>>

    @Query("DELETE FROM Directory")
    fun deleteAll()

    /**
     * Substring match on name, corporateMail, phoneNumber, position or office, capped at six rows
     * in no set order. The parameter is concatenated inside LIKE, so % or _ typed by the user act
     * as wildcards, and an empty query matches every row. Example: "ana" matches a name "Mariana"
     * or an office "Banana Hall".
     */
    @Query("SELECT * from Directory WHERE name LIKE '%' || :textQuery || '%' OR corporateMail LIKE '%' || :textQuery || '%' OR phoneNumber LIKE '%' || :textQuery || '%'  OR position LIKE '%' || :textQuery || '%' OR office LIKE '%' || :textQuery || '%' LIMIT 6")
    fun search(textQuery: String): LiveData<List<DirectoryItem>>
}
