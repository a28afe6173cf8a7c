/*
 * Holds the category and item ids passed to the mail-of-day detail screen and converts them to and
 * from a Bundle under the keys "categoryId" and "itemId".
 */
package com.dorlenia.personal.view.features.mail_of_day

import android.os.Bundle
import androidx.navigation.NavArgs

data class MailOfDayItemDetailFragmentArgs(
    val categoryId: Int = 0,
    val itemId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putInt("itemId", this.itemId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MailOfDayItemDetailFragmentArgs {
            // Setting the class loader lets the Bundle unparcel its contents with this app's
            // classes.
            bundle.classLoader = MailOfDayItemDetailFragmentArgs::class.java.classLoader
            val __categoryId : Int
            // Each key is checked separately, so a Bundle holding only categoryId=5 gives
            // categoryId 5 and itemId 0.
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                __categoryId = 0
            }
            val __itemId : Int
            if (bundle.containsKey("itemId")) {
                __itemId = bundle.getInt("itemId")
            } else {
                __itemId = 0
            }
            return MailOfDayItemDetailFragmentArgs(__categoryId, __itemId)
        }
    }
}
