/*
 * Exposes the listCalendars property of one CalendarsFragment as a readable and writable property
 * reference. Get and set cast the stored receiver back to CalendarsFragment, and name, owner and
 * signature describe that property for reflection.
 */
package com.dorlenia.personal.view.features.calendars

import com.dorlenia.personal.model.entities.calendars.EventCalendarApp

internal class CalendarsFragmentOnDateSelected1(fragment: CalendarsFragment) : kotlin.jvm.internal.MutablePropertyReference0(fragment) {
    override fun get(): Any? {
        return (this.receiver as CalendarsFragment).listCalendars
    }

    override fun set(value: Any?) {
        (this.receiver as CalendarsFragment).listCalendars = value as MutableList<EventCalendarApp>
    }

    override val name: String
        get() = "listCalendars"

    override fun getOwner(): kotlin.reflect.KDeclarationContainer {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CalendarsFragment::class.java)
    }

    override fun getSignature(): String {
        return "getListCalendars()Ljava/util/List;"
    }
}
