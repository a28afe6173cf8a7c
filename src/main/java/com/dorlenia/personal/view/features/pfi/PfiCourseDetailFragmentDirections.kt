/*
 * Builds navigation actions without arguments from the course detail screen, either back to the
 * course list or on to the menu. Each action wraps only its action id.
 */
package com.dorlenia.personal.view.features.pfi

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorlenia.personal.R

class PfiCourseDetailFragmentDirections private constructor() {
    companion object {
        fun actionPfiDetailToPfiCourses(): NavDirections = ActionOnlyNavDirections(R.id.action_pfi_detail_to_pfi_courses)

        fun actionPfiToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_pfi_to_menu)
    }
}
