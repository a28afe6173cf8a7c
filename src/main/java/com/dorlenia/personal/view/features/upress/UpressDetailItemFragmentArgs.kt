/*
 * Carries the three integer navigation arguments of the Upress detail item screen and converts
 * them to and from a Bundle. toBundle writes each field under a key equal to its property name,
 * and fromBundle reads the same keys back, so a round trip gives an equal instance. Any key
 * missing from the bundle falls back to 0, the same as the constructor defaults.
 */
package com.dorlenia.personal.view.features.upress

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UpressDetailItemFragmentArgs (

        val categoryId: Int = 0,
        val itemId: Int = 0,
        val fromHome: Int = 0

    ) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putInt("itemId", this.itemId)
        result.putInt("fromHome", this.fromHome)
        return result

    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpressDetailItemFragmentArgs {

            // Sets the class loader before reading so the bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(UpressDetailItemFragmentArgs::class.java.classLoader)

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

            return UpressDetailItemFragmentArgs (
                    __categoryId,
                    __itemId,
                    __fromHome

            )
        }

    }




}
