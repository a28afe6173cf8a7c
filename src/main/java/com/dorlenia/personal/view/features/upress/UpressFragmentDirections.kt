/*
 * Creates the navigation actions available from the Upress list screen. The home and menu actions
 * only name a fixed action id. The detail action is a private data class that turns categoryId,
 * itemId and fromHome into a bundle under the keys that UpressDetailItemFragmentArgs.fromBundle
 * reads.
 */
package com.dorlenia.personal.view.features.upress

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class UpressFragmentDirections private constructor() {
    companion object {
        fun actionUpressToHome() : NavDirections { return ActionOnlyNavDirections (R.id.action_upress_to_home) }

        fun actionUpressToMenu() : NavDirections { return ActionOnlyNavDirections (R.id.action_upress_to_menu) }

        /**
         * Omitted arguments default to 0, the same value the detail screen assumes when a key is
         * missing.
         */
        fun actionUpressToDetailItem(categoryId : Int = 0, itemId : Int  = 0, fromHome : Int  = 0): NavDirections {
            return ActionUpressToDetailItem (
                    categoryId,
                    itemId,
                    fromHome)
        }

    }
    private data class ActionUpressToDetailItem(
                val categoryId : Int = 0,
                val itemId : Int  = 0,
                val fromHome : Int  = 0
            ) : NavDirections {
        override fun getArguments() : Bundle {
            //region Arguments
            val result = Bundle()
            result.putInt("categoryId", this.categoryId)
            result.putInt("itemId", this.itemId)
            result.putInt("fromHome", this.fromHome)
            return result
            //endregion
        }
        override fun getActionId() : Int { return R.id.action_upress_to_detail_item}
    }

}
