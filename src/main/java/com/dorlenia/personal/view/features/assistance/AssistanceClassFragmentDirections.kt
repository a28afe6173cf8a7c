/*
 * Supplies navigation actions from the attendance screen to the courses and menu destinations,
 * each carrying only an action id and no arguments.
 */
package com.dorlenia.personal.view.features.assistance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class AssistanceClassFragmentDirections private constructor() {
  companion object {
    fun actionAssistanceToCourses(): NavDirections = ActionOnlyNavDirections(R.id.action_assistance_to_courses)

    fun actionAssistanceToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_assistance_to_menu)
  }
}
