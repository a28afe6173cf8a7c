/*
 * Carries the home screen's single navigation argument, origin, between a Bundle and a typed
 * object, with toBundle and fromBundle as inverse steps.
 */
package com.dorlenia.personal.view.features.home

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * HomeFragmentArgs
 * Args to be received.
 */
data class HomeFragmentArgs(val origin: Int = 0) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("origin", this.origin)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            // A missing key yields 0, the same as the constructor default, so a bundle without
            // origin gives the same args as HomeFragmentArgs().
            val origin: Int = if (bundle.containsKey("origin")) {
                bundle.getInt("origin")
            } else {
                0
            }

            return HomeFragmentArgs(origin)
        }
    }
}
