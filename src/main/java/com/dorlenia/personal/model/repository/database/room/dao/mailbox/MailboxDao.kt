/*
 * Room access to four mailbox tables: topics, topic forms, surveys and survey posts. Each table
 * has its own conflict-ignoring insert and its own whole-table delete, so clearing all mailbox
 * data takes four calls. Reads return LiveData of every row, through functions for topics and
 * forms and through annotated property getters for surveys and posts.
 */
package com.dorlenia.personal.model.repository.database.room.dao.mailbox

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorlenia.personal.model.entities.mailbox.MailboxSurvey
import com.dorlenia.personal.model.entities.mailbox.MailboxSurveyPost
import com.dorlenia.personal.model.entities.mailbox.MailboxTopic
import com.dorlenia.personal.model.entities.mailbox.MailboxTopicForm

@Dao
interface MailboxDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(feature: MailboxTopic)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTopicForm(feature: MailboxTopicForm)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSurvey(feature: MailboxSurvey)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSurveyPost(feature: MailboxSurveyPost)

    @Query("DELETE FROM mailbox_topic")
    fun deleteAll()

    @Query("DELETE FROM mailbox_topic_form")
    fun deleteAllTopicForm()

    @Query("DELETE FROM mailbox_survey")
    fun deleteAllSurvey()

    @Query("DELETE FROM mailbox_survey_post")
    fun deleteAllSurveyPost()

    @Query("SELECT * from mailbox_topic")
    fun getAll(): LiveData<List<MailboxTopic>>

    @Query("SELECT * from mailbox_topic_form")
    fun getAllTopicForm(): LiveData<List<MailboxTopicForm>>

    /**
     * Room accepts a query on a property getter, so each access returns an observable LiveData of
     * the survey table.
     */
    @get:Query("SELECT * from mailbox_survey")
    val allSurvey: LiveData<List<MailboxSurvey>>

    @get:Query("SELECT * from mailbox_survey_post")
    val allSurveyPost: LiveData<List<MailboxSurveyPost>>

}
