package com.dorlenia.personal.model.entities.events

/**
 * An activity of an event that staff can check in to. idEventApp is built from the event and
 * activity ids before the row is stored; eventParent is stored as JSON through
 * EventParentConverter.
 */
data class EventStaff(
    var idEventApp: String = "",
    var idActivity: Int? = null,
    var eventParent: EventParent? = null,
    var activityName: String? = null,
    var activityStartTime: String? = null
)
