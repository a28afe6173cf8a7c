/*
 * Converts lists of MailboxTopicForm to and from JSON text, using a new Gson instance on each
 * call.
 */
package com.dorlenia.personal.model.entities.mailbox

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MailboxTopicFormConverter {
    fun fromSubjectsSchedulesToJson(stat: List<MailboxTopicForm>): String {
        return Gson().toJson(stat)

    }

    fun toSubjectsSchedules(jsonImages: String): List<MailboxTopicForm> {
        // The anonymous TypeToken subclass keeps the List<MailboxTopicForm> element type, so Gson
        // builds form objects rather than untyped maps.
        val type =
            object : TypeToken<List<MailboxTopicForm>>() {}.type
        return Gson().fromJson<List<MailboxTopicForm>>(jsonImages, type)
    }
}
