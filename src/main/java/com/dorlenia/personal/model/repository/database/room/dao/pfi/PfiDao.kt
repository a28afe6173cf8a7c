/*
 * Room access to Pfi courses and categories: conflict-ignoring inserts into pfi_courses and
 * pfi_category, and a clear that empties only pfi_courses. Reads give LiveData of all categories,
 * of one category's courses, or of one course.
 */
package com.dorlenia.personal.model.repository.database.room.dao.pfi

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.pfi.PfiCategory
import com.dorlenia.personal.model.entities.pfi.PfiCourses

@Dao
interface PfiDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: PfiCourses)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCategory(item: PfiCategory)

    @Query("DELETE FROM pfi_courses")
    fun deleteAll()

    @Query("SELECT * from pfi_courses where category_id = :categoryId ")
    fun getCoursesByCategories(categoryId: Int): LiveData<List<PfiCourses>>

    @Query("SELECT * from pfi_category")
    fun getAllCategories(): LiveData<List<PfiCategory>>

    /**
     * Emits null when no course has both the given category and id.
     */
    @Query("SELECT * from pfi_courses where category_id = :categoryId and id = :courseId")
    fun getCourseByCategoriesAndId(categoryId: Int, courseId: Int): LiveData<PfiCourses>
}
