/*
 * Builds the navigation actions that leave the Upress detail item screen. Two of them carry no
 * arguments and only wrap a fixed action id. The return to the Upress list goes through a private
 * data class that packs fromHome into its argument bundle.
 */
package com.dorlenia.personal.view.features.upress

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class UpressDetailItemFragmentDirections private constructor() {
    companion object {
        fun actionUpressDetailToUpress(fromHome : Int = 0): NavDirections {
            return ActionUpressDetailToUpress (
                    fromHome)
        }

        fun actionUpressDetailToHome() : NavDirections {
            return ActionOnlyNavDirections (R.id.action_upress_detail_to_home)
        }

        fun actionUpressToMenu() : NavDirections {
            return ActionOnlyNavDirections (R.id.action_upress_to_menu)
        }

    }
    private data class ActionUpressDetailToUpress(
            val fromHome : Int = 0
    ) : NavDirections {
        override fun getArguments() : Bundle {
            //region Arguments
            val result = Bundle()
            // This is the same key that UpressFragmentArgs.fromBundle reads, so the value arrives
            // there unchanged.
            result.putInt("fromHome", this.fromHome)
            return result
            //endregion
        }
        override fun getActionId() : Int { return R.id.action_upress_detail_to_upress}
    }

}
