/*
 * Carries the detail fragment's two string arguments, itemId and itemInfo. It converts them to and
 * from a Bundle under the same key names, so toBundle followed by fromBundle gives back an equal
 * object.
 */
package com.dorlenia.personal.view.features.notifications

import android.os.Bundle

import androidx.navigation.NavArgs

data class NotificationsDetailFragmentArgs(
    val itemId: String = "",
    val itemInfo: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("itemId", this.itemId)
        result.putString("itemInfo", this.itemInfo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationsDetailFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = NotificationsDetailFragmentArgs::class.java.classLoader
            // A missing key yields an empty string, while a key present with a null value throws
            // IllegalArgumentException; for example, a bundle holding only itemId gives itemInfo
            // "".
            return NotificationsDetailFragmentArgs(
                if (bundle.containsKey("itemId")) {
                    bundle.getString("itemId")
                        ?: throw IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("itemInfo")) {
                    bundle.getString("itemInfo")
                        ?: throw IllegalArgumentException("Argument \"itemInfo\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
