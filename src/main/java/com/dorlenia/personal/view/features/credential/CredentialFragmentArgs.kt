/*
 * Converts the credential screen's Int navigation argument origin between a Bundle and a typed
 * object. toBundle writes it under the key "origin", and fromBundle reads it back, using 0 when
 * the key is absent.
 */
package com.dorlenia.personal.view.features.credential

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CredentialFragmentArgs(
    val origin: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CredentialFragmentArgs {
            bundle.setClassLoader(CredentialFragmentArgs::class.java.classLoader)
            val __origin : Int
            if (bundle.containsKey("origin")) {
                __origin = bundle.getInt("origin")
            } else {
                __origin = 0
            }
            return CredentialFragmentArgs(__origin)
        }
    }
}
