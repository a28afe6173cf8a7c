/*
 * Holds the categoryId, itemId and fromHome navigation arguments for the Upress list screen and
 * maps them to and from a Bundle keyed by those names. fromBundle checks each key on its own. A
 * bundle from actionUpressDetailToUpress sets only fromHome, so it gives categoryId 0 and itemId 0
 * and keeps fromHome.
 */
package com.dorlenia.personal.view.features.upress

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UpressFragmentArgs (

        val categoryId: Int = 0,
        val itemId: Int = 0,
        val fromHome: Int = 0

    ) : NavArgs {
    /**
     * These keys must match the ones fromBundle reads, because renaming one on either side
     * silently turns that value into 0.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putInt("itemId", this.itemId)
        result.putInt("fromHome", this.fromHome)
        return result

    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpressFragmentArgs {

            bundle.setClassLoader(UpressFragmentArgs::class.java.classLoader)

            val __categoryId : Int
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

            val __fromHome : Int
            if (bundle.containsKey("fromHome")) {
                __fromHome = bundle.getInt("fromHome")
            } else {
                __fromHome = 0
            }

            return UpressFragmentArgs (
                    __categoryId,
                    __itemId,
                    __fromHome

            )
        }

    }




}
