/*
 * Room access to user_profile, where a row with current = 1 marks the active user. It inserts,
 * deletes and clears profiles, updates a profile's token or names by id, and reads the current
 * profile either synchronously or as LiveData.
 */
package com.dorlenia.personal.model.repository.database.room.dao.profile

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.profile.UserProfile

@Dao
interface UserProfileDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(userProfile: UserProfile)

    @Query("SELECT * FROM user_profile Where current = 1 LIMIT 1")
    fun getCurrent(): List<UserProfile>

    /**
     * Unlike getCurrent, this orders by id, so if several rows are current the lowest id wins.
     * Emits null when no row is current.
     */
    @Query("SELECT * FROM user_profile Where current = 1 ORDER BY id LIMIT 1")
    fun getCurrentById(): LiveData<UserProfile>

    @Query("UPDATE user_profile SET 'remote_token' =:token WHERE id = :userId")
    fun updateToken(token: String, userId: Long)

    @Query("UPDATE user_profile SET 'last_name' =:lastName,'first_name' =:firstName  WHERE id = :userId")
    fun update(lastName: String,firstName: String,userId: Long)

    @Delete
    fun delete(userProfile: UserProfile)

    @Query("DELETE FROM user_profile")
    fun deleteAll()

    @Query("SELECT * from user_profile LIMIT 1")
    fun getAll(): LiveData<List<UserProfile>>
}
