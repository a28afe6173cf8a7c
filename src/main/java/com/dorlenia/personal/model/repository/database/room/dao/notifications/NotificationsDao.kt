/*
 * Room access to the pushnotification table for storing, editing and reading notifications. A
 * notification counts as read once its readed column is 1: updateById sets the flag and
 * countUnread counts rows still at 0. updateInfoById rewrites the displayed fields of one row
 * without touching that flag.
 */
package com.dorlenia.personal.model.repository.database.room.dao.notifications

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.pushNotifications.PushNotification

@Dao
interface NotificationsDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(feature: PushNotification)

    @Query("DELETE FROM pushnotification")
    fun deleteAll()

    @Query("UPDATE pushnotification SET 'readed' = 1 WHERE id = :itemId ")
    fun updateById(itemId: Int)

    @Query("UPDATE pushnotification SET 'title' = :title, 'body' = :message, 'body_html' = :message_html, 'type_action' = :type_action, 'url_image' = :url_image, 'value_action' = :value_action WHERE id = :itemId ")
    fun updateInfoById(title: String, message: String,message_html: String,type_action: Int,url_image: String,value_action: String, itemId: Int)


    @Query("SELECT * from pushnotification ORDER by id DESC")
    fun getAll(): LiveData<List<PushNotification>>

    @Query("SELECT * from pushnotification where id = :itemId ORDER by id")
    fun getById(itemId: Int): LiveData<PushNotification>

    /**
     * Runs on the calling thread, so call it off the main thread unless main-thread queries are
     * allowed.
     */
    @Query("SELECT COUNT(*) FROM pushnotification WHERE readed = 0")
    fun countUnread(): Int
}
