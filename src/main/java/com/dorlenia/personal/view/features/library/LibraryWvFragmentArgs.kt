/*
 * Carries one integer origin argument for navigation, defaulting to 0. toBundle writes it under
 * the "origin" key and fromBundle reads it back from that key, so the two must keep the same key.
 */
package com.dorlenia.personal.view.features.library

import android.os.Bundle
import androidx.navigation.NavArgs

data class LibraryWvFragmentArgs(
    val origin: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LibraryWvFragmentArgs {
            bundle.classLoader = LibraryWvFragmentArgs::class.java.classLoader
            val __origin : Int
            // A missing key falls back to 0, the same as the constructor default, so an empty
            // Bundle gives origin 0.
            if (bundle.containsKey("origin")) {
                __origin = bundle.getInt("origin")
            } else {
                __origin = 0
            }
            return LibraryWvFragmentArgs(__origin)
        }
    }
}
