/*
 * Carries one integer navigation argument, origin, between this type and a Bundle. toBundle writes
 * it under the key "origin", and fromBundle reads it back.
 */
package com.dorlenia.personal.view.features.health

import android.os.Bundle
import androidx.navigation.NavArgs

data class HealthCareFragmentArgs(
    val origin: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthCareFragmentArgs {
            bundle.setClassLoader(HealthCareFragmentArgs::class.java.classLoader)
            val __origin : Int
            // A missing key gives 0, the same as the constructor default, so an empty Bundle
            // restores as origin 0.
            if (bundle.containsKey("origin")) {
                __origin = bundle.getInt("origin")
            } else {
                __origin = 0
            }
            return HealthCareFragmentArgs(__origin)
        }
    }
}
