/*
 * Pairs a required external id with an optional cut-off date.
 */
package com.dorlenia.personal.model.entities.rollcall

class   RollcallCutoffdate (
   var  externalId : String,
        var cutOffDate: String? = null
){
    override fun toString(): String {
        // Keys and values are quoted, so a null cutOffDate prints as "null" inside quotes.
        return String.format("{\"externalId\":\"%s\", \"cutOffDate\":\"%s\"}", externalId, cutOffDate)
    }
}
