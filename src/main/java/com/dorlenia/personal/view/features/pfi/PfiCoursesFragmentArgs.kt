/*
 * Carries the courses screen's navigation arguments, categoryId, title and origin, with the
 * defaults 1, "1" and 0. toBundle writes the three values under their own names, and fromBundle
 * reads the same keys back. A missing key falls back to its default, so a bundle holding only
 * categoryId=5 gives (5, "1", 0).
 */
package com.dorlenia.personal.view.features.pfi

import android.os.Bundle
import androidx.navigation.NavArgs

data class PfiCoursesFragmentArgs(
    val categoryId: Int = 1,
    val title: String = "1",
    val origin: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("title", this.title)
        result.putInt("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PfiCoursesFragmentArgs {
            // The bundle gets this class's loader so that its contents unparcel with the app's
            // classes.
            bundle.classLoader = PfiCoursesFragmentArgs::class.java.classLoader
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                __categoryId = 1
            }
            val __title : String
            if (bundle.containsKey("title")) {
                // A title key that is present but holds null throws instead of falling back to the
                // default "1".
                __title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                __title = "1"
            }
            val __origin : Int
            if (bundle.containsKey("origin")) {
                __origin = bundle.getInt("origin")
            } else {
                __origin = 0
            }
            return PfiCoursesFragmentArgs(__categoryId, __title, __origin)
        }
    }
}
