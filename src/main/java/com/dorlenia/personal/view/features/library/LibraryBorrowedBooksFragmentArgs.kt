/*
 * Carries the borrowed-books screen's single navigation argument, the Int origin, which defaults
 * to 0. toBundle stores it under the key "origin", and fromBundle reads it back from that key.
 */
package com.dorlenia.personal.view.features.library

import android.os.Bundle
import androidx.navigation.NavArgs

data class LibraryBorrowedBooksFragmentArgs(
    val origin: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LibraryBorrowedBooksFragmentArgs {
            bundle.classLoader = LibraryBorrowedBooksFragmentArgs::class.java.classLoader
            val __origin : Int
            // A missing key gives the same 0 as the constructor default, so an empty bundle still
            // yields valid args.
            if (bundle.containsKey("origin")) {
                __origin = bundle.getInt("origin")
            } else {
                __origin = 0
            }
            return LibraryBorrowedBooksFragmentArgs(__origin)
        }
    }
}
