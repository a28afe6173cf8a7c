/*
 * Holds the directory screen's single origin integer and converts it to and from a Bundle under
 * the key "origin". A missing key gives 0, the same as the constructor default.
 */
package com.dorlenia.personal.view.features.directory

import android.os.Bundle
import androidx.navigation.NavArgs

data class DirectoryFragmentArgs(
    val origin: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DirectoryFragmentArgs {
            // The class loader is set before any read from the bundle.
            bundle.setClassLoader(DirectoryFragmentArgs::class.java.classLoader)
            val __origin : Int
            if (bundle.containsKey("origin")) {
                __origin = bundle.getInt("origin")
            } else {
                __origin = 0
            }
            return DirectoryFragmentArgs(__origin)
        }
    }
}
