/*
 * Carries three string arguments for the attendance screen through a Bundle, with toBundle writing
 * them under courseId, externalId and date and fromBundle reading them back. A missing key falls
 * back to "1", while a key that is present with a null value throws IllegalArgumentException.
 */
package com.dorlenia.personal.view.features.assistance

import android.os.Bundle
import androidx.navigation.NavArgs

data class AssistanceClassFragmentArgs(
  val courseId: String = "1",
  val externalId: String = "1",
  val date: String = "1"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressWarnings("unchecked")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("courseId", this.courseId)
    result.putString("externalId", this.externalId)
    result.putString("date", this.date)
    // Every field is always written, so fromBundle on this bundle never falls back to a default.
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AssistanceClassFragmentArgs {
      bundle.setClassLoader(AssistanceClassFragmentArgs::class.java.classLoader)
      val __courseId : String
      if (bundle.containsKey("courseId")) {
        // For example, a bundle holding only date = "2" gives courseId "1", externalId "1" and
        // date "2".
        __courseId = bundle.getString("courseId") ?: throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value.")
      } else {
        __courseId = "1"
      }
      val __externalId : String
      if (bundle.containsKey("externalId")) {
        __externalId = bundle.getString("externalId") ?: throw IllegalArgumentException("Argument \"externalId\" is marked as non-null but was passed a null value.")
      } else {
        __externalId = "1"
      }
      val __date : String
      if (bundle.containsKey("date")) {
        __date = bundle.getString("date") ?: throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
      } else {
        __date = "1"
      }
      return AssistanceClassFragmentArgs(__courseId, __externalId, __date)
    }
  }
}
