/*
 * Room access to rollcall courses and their attendance rows, which point to a course through
 * configuration_auxcourse_id. Each table has its own conflict-ignoring insert and clear. Reads
 * give all courses, one course, or a course's attendance, either as a list or as its first row
 * only.
 */
package com.dorlenia.personal.model.repository.database.room.dao.rollcall

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.rollcall.RollcallAttendance
import com.dorlenia.personal.model.entities.rollcall.RollcallCourses

@Dao
interface RollcallDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: RollcallCourses)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAttendance(item: RollcallAttendance)

    @Query("DELETE FROM rollcall_courses")
    fun deleteAllCourses()

    @Query("DELETE FROM rollcall_attendance")
    fun deleteAllAttendanceList()

    /**
     * A null courseId binds as SQL NULL, which never equals id, so the LiveData then emits null.
     */
    @Query("SELECT * from rollcall_courses where id= :courseId limit 1")
    fun getCourseById(courseId: String?): LiveData<RollcallCourses>

    @Query("SELECT * from rollcall_attendance where configuration_auxcourse_id= :courseId ")
    fun getAttendanceByCoursesId(courseId: String): LiveData<List<RollcallAttendance>>

    @Query("SELECT * from rollcall_courses")
    fun getAll(): LiveData<List<RollcallCourses>>

    @Query("SELECT * from rollcall_attendance where configuration_auxcourse_id= :courseId limit 1")
    fun getAllAttendance(courseId: String): LiveData<RollcallAttendance>

}
