/*
 * Converts a RollcallDate list to and from a JSON array string, using a new Gson instance on each
 * call.
 */
package com.dorlenia.personal.model.entities.rollcall

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RollcallDateConverter{
    fun fromEventToJson(stat: List<RollcallDate>):String {
        return Gson().toJson(stat)
    }

    fun toEvent(jsonImages: String): List<RollcallDate> {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds RollcallDate
        // objects rather than maps.
        val type = object : TypeToken<List<RollcallDate>>() {

        }.type

        return Gson().fromJson(jsonImages, type)
    }

}
