/*
 * Navigation arguments holding one origin int that defaults to 0. toBundle stores it under the key
 * "origin", and fromBundle reads it back, falling back to 0 when the key is absent.
 */
package com.dorlenia.personal.view.features.welcome_to_nest

import android.os.Bundle
import androidx.navigation.NavArgs

data class WelcomeNestFragmentArgs(val origin: Int = 0) : NavArgs {
@Suppress("CAST_NEVER_SUCCEEDS")
fun toBundle(): Bundle {
val result = Bundle()
       result.putInt("origin", this.origin)
return result
}

companion object {
@JvmStatic
fun fromBundle(bundle: Bundle): WelcomeNestFragmentArgs {
       bundle.setClassLoader(WelcomeNestFragmentArgs::class.java.classLoader)
val __origin : Int
if (bundle.containsKey("origin")) {
        __origin = bundle.getInt("origin")
} else {
        __origin = 0
}
return WelcomeNestFragmentArgs(__origin)
}
}
}
