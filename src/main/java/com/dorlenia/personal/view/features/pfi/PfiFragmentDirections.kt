/*
 * Builds the navigation directions that lead away from the category screen. The home and menu
 * actions carry no arguments. The courses action packs categoryId, title and origin into a Bundle.
 * PfiFragment calls actionPfiToCourses with the tapped category's id and name and leaves origin at
 * its default 0.
 */
package com.dorlenia.personal.view.features.pfi

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class PfiFragmentDirections private constructor() {
    companion object {
        fun actionIntegralFormationToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_integral_formation_to_home)

        /**
         * An omitted title defaults to "-1" here, while the detail action in the courses
         * directions defaults its title to "1".
         */
        fun actionPfiToCourses(
            categoryId: Int = 1,
            title: String = "-1",
            origin: Int = 0
        ): NavDirections = ActionPfiToCourses(categoryId, title, origin)

        fun actionIntegralFormationToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_integral_formation_to_menu)
    }

    private data class ActionPfiToCourses(
        val categoryId: Int = 1,
        val title: String = "-1",
        val origin: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int
            = R.id.action_pfi_to_courses

        /**
         * The keys must match the names the courses destination reads.
         */
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("categoryId", this.categoryId)
                result.putString("title", this.title)
                result.putInt("origin", this.origin)
                return result
            }
    }
}
