/*
 * Holds the single origin argument. toBundle writes it under "origin", and fromBundle reads it
 * back, yielding 0 when the key is absent, like the constructor default.
 */
package com.dorlenia.personal.view.features.pfi

import android.os.Bundle
import androidx.navigation.NavArgs

data class PfiFragmentArgs(
    val origin: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PfiFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.classLoader = PfiFragmentArgs::class.java.classLoader
            if (bundle.containsKey("origin")) {
                return PfiFragmentArgs(bundle.getInt("origin"))
            } else {
                return PfiFragmentArgs(0)
            }
        }
    }
}
