/*
 * Holds the navigation arguments of the course detail screen and moves them to and from a Bundle
 * under the keys categoryId, courseId, title and origin. toBundle writes every field. fromBundle
 * reads each key that is present and otherwise uses the same defaults as the constructor: 1, 1,
 * "1" and 0.
 */
package com.dorlenia.personal.view.features.pfi

import android.os.Bundle

import androidx.navigation.NavArgs

data class PfiCourseDetailFragmentArgs(
        val categoryId: Int = 1,
        val courseId: Int = 1,
        val title: String = "1",
        val origin: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putInt("courseId", this.courseId)
        result.putString("title", this.title)
        result.putInt("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PfiCourseDetailFragmentArgs {
            // Setting the class loader makes the bundle unmarshal its contents with this app's
            // classes.
            bundle.classLoader = PfiCourseDetailFragmentArgs::class.java.classLoader
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                __categoryId = 1
            }
            val __courseId : Int
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getInt("courseId")
            } else {
                __courseId = 1
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A title key that is present but holds null is rejected, while a missing key
                // falls back to "1".
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = "1"
            }
            val __origin : Int
            if (bundle.containsKey("origin")) {
                __origin = bundle.getInt("origin")
            } else {
                __origin = 0
            }
            return PfiCourseDetailFragmentArgs(__categoryId, __courseId, __title, __origin)
        }
    }
}
