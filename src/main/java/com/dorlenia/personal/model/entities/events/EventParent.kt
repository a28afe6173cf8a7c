/*
 * Holds an event's id and name; both fields default to null.
 */
package com.dorlenia.personal.model.entities.events

data class EventParent(
    var idEvent: Int? = null,
    var eventName: String? = null
)
