/*
 * Wraps the single integer navigation argument "origin" for the mail-of-day screen and converts it
 * to and from a Bundle under that key. A missing key falls back to 0.
 */
package com.dorlenia.personal.view.features.mail_of_day

import android.os.Bundle
import androidx.navigation.NavArgs

data class MailOfDayFragmentArgs(
    val origin: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MailOfDayFragmentArgs {
            bundle.classLoader = MailOfDayFragmentArgs::class.java.classLoader
            val __origin : Int
            if (bundle.containsKey("origin")) {
                __origin = bundle.getInt("origin")
            } else {
                __origin = 0
            }
            return MailOfDayFragmentArgs(__origin)
        }
    }
}
