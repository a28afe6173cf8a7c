/*
 * Carries the assistance destination's single origin argument to and from a Bundle under the key
 * "origin".
 */
package com.dorlenia.personal.view.features.assistance

import android.os.Bundle

import androidx.navigation.NavArgs

data class AssistanceFragmentArgs(val origin: Int = 0) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssistanceFragmentArgs {
            bundle.classLoader = AssistanceFragmentArgs::class.java.classLoader
            val __origin : Int
            // A bundle without the key yields 0, the same default as the constructor. origin 3
            // round-trips through toBundle as 3, and an empty bundle gives 0.
            if (bundle.containsKey("origin")) {
                __origin = bundle.getInt("origin")
            } else {
                __origin = 0
            }
            return AssistanceFragmentArgs(__origin)
        }
    }
}
