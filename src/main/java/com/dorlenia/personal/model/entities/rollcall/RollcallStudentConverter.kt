/*
 * Converts a RollcallStudent list to and from a JSON array string, using a new Gson instance on
 * each call, so no state is shared.
 */
package com.dorlenia.personal.model.entities.rollcall

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RollcallStudentConverter{

    fun fromEventToJson(stat: List<RollcallStudent>):String {
        return Gson().toJson(stat)
    }

    fun toEvent(jsonImages: String): List<RollcallStudent> {
        // The TypeToken keeps List<RollcallStudent>, so Gson builds RollcallStudent elements
        // rather than maps.
        val type = object : TypeToken<List<RollcallStudent>>() {

        }.type

        return Gson().fromJson(jsonImages, type)
    }

}
