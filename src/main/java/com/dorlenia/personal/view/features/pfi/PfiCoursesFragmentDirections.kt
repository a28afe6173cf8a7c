/*
 * Builds the navigation directions that lead away from the courses screen. The pfi and menu
 * actions wrap only an action id. The detail action also carries categoryId, courseId, title and
 * origin, packed into a Bundle under fixed string keys that the destination must read by the same
 * names. The private constructor leaves the companion functions as the only way in.
 */
package com.dorlenia.personal.view.features.pfi

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class PfiCoursesFragmentDirections private constructor() {
    companion object {
        fun actionPfiCoursesToPfi(): NavDirections = ActionOnlyNavDirections(R.id.action_pfi_courses_to_pfi)

        /**
         * Any argument the caller omits takes its default. For example,
         * actionPfiCoursesToDetail(courseId = 5) sends categoryId 1, courseId 5, title "1" and
         * origin 0.
         */
        fun actionPfiCoursesToDetail(
            categoryId: Int = 1,
            courseId: Int = 1,
            title: String = "1",
            origin: Int = 0
        ): NavDirections = ActionPfiCoursesToDetail(categoryId, courseId, title, origin)

        fun actionPfiToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_pfi_to_menu)
    }

    private data class ActionPfiCoursesToDetail(
        val categoryId: Int = 1,
        val courseId: Int = 1,
        val title: String = "1",
        val origin: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int
            = R.id.action_pfi_courses_to_detail

        /**
         * Each call builds a fresh Bundle from the current property values.
         */
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("categoryId", this.categoryId)
                result.putInt("courseId", this.courseId)
                result.putString("title", this.title)
                result.putInt("origin", this.origin)
                return result
            }
    }
}
