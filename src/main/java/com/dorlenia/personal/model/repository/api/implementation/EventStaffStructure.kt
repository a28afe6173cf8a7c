/*
 * Check-in request fields, serialized by Gson before AES encryption and sending.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class EventStaffStructure (var personId: Int? = null, var eventId: Int? = null, var activityId: Int? = null, var userType: Int? = null, var passId: String? = null)
