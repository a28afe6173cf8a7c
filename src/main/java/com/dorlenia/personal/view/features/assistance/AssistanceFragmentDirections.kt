/*
 * Builds the navigation actions that lead away from the assistance screen. The home and menu
 * actions carry only an action id. The class action packs courseId, externalId and date into a
 * Bundle under those same keys, and each value defaults to "1" when the caller omits it.
 */
package com.dorlenia.personal.view.features.assistance

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

/**
 * The constructor is private, so callers get actions only through the companion's factory
 * functions.
 */
class AssistanceFragmentDirections private constructor() {
  private data class ActionAssistanceToClass(
    val courseId: String = "1",
    val externalId: String = "1",
    val date: String = "1"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_assistance_to_class

    /**
     * Each call builds a new Bundle whose keys must match the argument names the destination
     * reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("courseId", this.courseId)
      result.putString("externalId", this.externalId)
      result.putString("date", this.date)
      return result
    }
  }

  companion object {
    fun actionAssistanceToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_assistance_to_home)

    fun actionAssistanceToMenu(): NavDirections =
        ActionOnlyNavDirections(R.id.action_assistance_to_menu)

    fun actionAssistanceToClass(
      courseId: String = "1",
      externalId: String = "1",
      date: String = "1"
    ): NavDirections = ActionAssistanceToClass(courseId, externalId, date)
  }
}
