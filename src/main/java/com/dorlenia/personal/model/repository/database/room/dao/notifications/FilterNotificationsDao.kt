/*
 * Room access to pushnotification_filter: a conflict-ignoring insert, a full clear, and LiveData
 * reads of all rows by ascending id or of the rows with one id.
 */
package com.dorlenia.personal.model.repository.database.room.dao.notifications

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter

@Dao
interface FilterNotificationsDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(feature: PushNotificationFilter)

    @Query("DELETE FROM pushnotification_filter")
    fun deleteAll()

    @Query("SELECT * from pushnotification_filter ORDER by id")
    fun getAll(): LiveData<List<PushNotificationFilter>>

    /**
     * Filters on the id column despite the parameter name, so the list is empty when no filter has
     * that id.
     */
    @Query("SELECT * from pushnotification_filter where id = :userId")
    fun getById(userId: Int): LiveData<List<PushNotificationFilter>>
}
