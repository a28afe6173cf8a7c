/*
 * Carries the category id and title given to DetailMailOfDayFragment, and writes and reads them in
 * a Bundle under the keys "categoryId" and "title". fromBundle falls back to the constructor's
 * defaults when a key is missing.
 */
package com.dorlenia.personal.view.features.mail_of_day

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DetailMailOfDayFragmentArgs(
    val categoryId: Int = 0,
    val title: String = "1"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailMailOfDayFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = DetailMailOfDayFragmentArgs::class.java.classLoader
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                __categoryId = 0
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A title key that is present but holds null is rejected, while a missing key gets
                // the default "1".
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = "1"
            }
            return DetailMailOfDayFragmentArgs(__categoryId, __title)
        }
    }
}
