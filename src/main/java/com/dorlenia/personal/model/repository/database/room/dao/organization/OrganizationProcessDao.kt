/*
 * Room access to organization_process rows, which point to a student through student_id. Besides
 * insert, update, delete and clear, it reads all rows or one student's rows as LiveData, and the
 * current user's rows synchronously.
 */
package com.dorlenia.personal.model.repository.database.room.dao.organization

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorlenia.personal.model.entities.organization.OrganizationProcess

@Dao
interface OrganizationProcessDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(organizationProcess: OrganizationProcess)

    /**
     * Selects through user_profile rows with current = 1. Returns an empty list when no profile is
     * current. Runs on the calling thread.
     */
    @Query("SELECT * FROM organization_process WHERE student_id in (SELECT id FROM user_profile WHERE current = 1)")
    fun getCurrent(): List<OrganizationProcess>

    @Query("SELECT * FROM organization_process WHERE student_id = :id")
    fun getById(id: Int): LiveData<List<OrganizationProcess>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(organizationProcess: OrganizationProcess)

    @Delete
    fun delete(organizationProcess: OrganizationProcess)

    @Query("DELETE FROM organization_process")
    fun deleteAll()

    @Query("SELECT * from organization_process")
    fun getAll(): LiveData<List<OrganizationProcess>>

}
