/*
 * Carries the single integer navigation argument "origin" for the calendars screen and converts it
 * to a Bundle and back.
 */
package com.dorlenia.personal.view.features.calendars

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CalendarsFragmentArgs (
    val origin: Int = 0

) : NavArgs{
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("origin", this.origin)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalendarsFragmentArgs {
            bundle.classLoader = CalendarsFragmentArgs::class.java.classLoader
            val __origin : Int
            // A bundle without the key yields 0, the same as the constructor default, so toBundle
            // followed by fromBundle keeps the value.
            if (bundle.containsKey("origin")) {
                __origin = bundle.getInt("origin")
            } else {
                __origin = 0
            }

            return CalendarsFragmentArgs(__origin)
        }
    }
}
