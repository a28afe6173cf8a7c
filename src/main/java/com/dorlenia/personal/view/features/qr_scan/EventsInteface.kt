/*
 * Callbacks a view implements for event staff lists, which may arrive as null, for empty or
 * offline states and for check-in results.
 */
package com.dorlenia.personal.view.features.qr_scan

import com.dorlenia.personal.model.entities.events.EventStaff
import com.dorlenia.personal.model.repository.api.implementation.CheckinResponse

interface EventsInteface{
    fun finishCheckIn(message: CheckinResponse, error: Boolean)
    fun noItems()
    fun noInternet()
    fun constructView(features: List<EventStaff>?)
}
