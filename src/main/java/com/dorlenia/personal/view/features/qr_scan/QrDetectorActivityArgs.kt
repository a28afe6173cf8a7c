/*
 * Moves the single integer origin argument into and out of a Bundle for navigation. toBundle and
 * fromBundle both use the "origin" key, so a value written by one is read back by the other.
 */
package com.dorlenia.personal.view.features.qr_scan

import android.os.Bundle
import androidx.navigation.NavArgs

data class QrDetectorActivityArgs(
  val origin: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("origin", this.origin)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QrDetectorActivityArgs {
      bundle.classLoader = QrDetectorActivityArgs::class.java.classLoader
      val __origin : Int
      // A missing key falls back to 0, the same as the constructor default, so an empty Bundle
      // gives origin 0.
      if (bundle.containsKey("origin")) {
        __origin = bundle.getInt("origin")
      } else {
        __origin = 0
      }
      return QrDetectorActivityArgs(__origin)
    }
  }
}
