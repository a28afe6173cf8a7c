/*
 * Converts a single RollcallDate to and from a JSON object string, using a new Gson instance on
 * each call.
 */
package com.dorlenia.personal.model.entities.rollcall

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RollcallDetailConverter{
    fun fromEventToJson(stat: RollcallDate):String {
        return Gson().toJson(stat)
    }

    fun toEvent(jsonImages: String): RollcallDate {
        // Here the TypeToken resolves to plain RollcallDate, so the JSON id and date keys map
        // straight onto its fields.
        val type = object : TypeToken<RollcallDate>() {

        }.type

        return Gson().fromJson(jsonImages, type)
    }

}
