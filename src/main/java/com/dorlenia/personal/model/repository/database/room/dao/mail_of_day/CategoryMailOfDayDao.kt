/*
 * Room data access for category_mail_of_daily: inserts that skip rows conflicting with an existing
 * one, a full clear, and a LiveData of every row.
 */
package com.dorlenia.personal.model.repository.database.room.dao.mail_of_day

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.mail_of_day.CategoryMailOfDay

interface CategoryMailOfDayDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(feature: CategoryMailOfDay)

    @Query("DELETE FROM category_mail_of_daily")
    fun deleteAll()

    @Query("SELECT * from category_mail_of_daily")
    fun getAll(): LiveData<List<CategoryMailOfDay>>
}
