/*
 * Serializes EventParent to JSON and parses it back using Gson, with a fresh Gson per call.
 */
package com.dorlenia.personal.model.entities.events

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EventParentConverter {

    fun fromEventToJson(stat: EventParent): String {
        val gson = Gson()
        return gson.toJson(stat)
    }

    fun toEvent(jsonImages: String): EventParent {
        val gson = Gson()
        // The TypeToken supplies EventParent as the parse target type.
        val notesType = object : TypeToken<EventParent>() {}.type
        return gson.fromJson<EventParent>(jsonImages, notesType)
    }

}
