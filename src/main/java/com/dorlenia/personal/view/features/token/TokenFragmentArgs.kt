/*
 * Carries the token screen's single navigation argument, origin, to and from a Bundle under the
 * key origin; a bundle without that key yields 0, like the default constructor.
 */
package com.dorlenia.personal.view.features.token

import android.os.Bundle

import androidx.navigation.NavArgs

data class TokenFragmentArgs(
    val origin: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TokenFragmentArgs {
            bundle.classLoader = TokenFragmentArgs::class.java.classLoader
            val __origin : Int
            if (bundle.containsKey("origin")) {
                __origin = bundle.getInt("origin")
            } else {
                __origin = 0
            }
            return TokenFragmentArgs(__origin)
        }
    }
}
