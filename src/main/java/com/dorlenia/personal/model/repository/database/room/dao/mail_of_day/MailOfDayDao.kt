/*
 * Room access to the mail_of_daily table: conflict-ignoring inserts, a full clear, a row count,
 * and LiveData reads of all rows, of one category newest id first, or of one item by category and
 * id.
 */
package com.dorlenia.personal.model.repository.database.room.dao.mail_of_day

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay

@Dao
interface MailOfDayDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(feature: MailOfDay)

    @Query("DELETE FROM mail_of_daily")
    fun deleteAll()

    @Query("SELECT * from mail_of_daily")
    fun getAll(): LiveData<List<MailOfDay>>

    /**
     * Returns a plain Int rather than LiveData, so Room runs it on the calling thread, which must
     * not be the main thread unless the database allows main-thread queries.
     */
    @Query("SELECT COUNT(*) FROM mail_of_daily")
    fun getCount(): Int

    @Query("SELECT * from mail_of_daily where category_id = :categoryId order by id desc")
    fun getByCategory(categoryId: Int): LiveData<List<MailOfDay>>

    @Query("SELECT * from mail_of_daily where category_id = :categoryId and id = :itemId order by id desc")
    fun getByCategoryAndId(categoryId: Int, itemId: Int): LiveData<MailOfDay>
}
