/*
 * Converts the screen's single integer argument "origin" to and from a Bundle. toBundle writes it
 * under that key, and fromBundle reads it back.
 */
package com.dorlenia.personal.view.features.daily_schedule

import android.os.Bundle

import androidx.navigation.NavArgs

data class DailyScheduleFragmentArgs(
    val origin: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyScheduleFragmentArgs {
            bundle.classLoader = DailyScheduleFragmentArgs::class.java.classLoader
            val __origin : Int
            // An absent key falls back to 0, the constructor default, so an empty bundle and a
            // default-built instance produce the same value.
            if (bundle.containsKey("origin")) {
                __origin = bundle.getInt("origin")
            } else {
                __origin = 0
            }
            return DailyScheduleFragmentArgs(__origin)
        }
    }
}
