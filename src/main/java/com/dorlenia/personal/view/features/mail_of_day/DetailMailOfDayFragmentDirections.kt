/*
 * Builds the navigation directions for leaving the mail-of-day detail screen. Two of them are
 * plain actions with no arguments. The third leads to the item detail and carries a category id
 * and an item id in a Bundle. The outer constructor is private, so callers get instances only
 * through the companion's factory functions.
 */
package com.dorlenia.personal.view.features.mail_of_day

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

public class DetailMailOfDayFragmentDirections private constructor() {
  private data class ActionModDetailToItemDetail(
    public val categoryId: Int = 1,
    public val itemId: Int = 1
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_mod_detail_to_item_detail

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // These keys are the argument names the destination reads, and both values default to 1
        // when the factory gets no arguments.
        result.putInt("categoryId", this.categoryId)
        result.putInt("itemId", this.itemId)
        return result
      }
  }

  public companion object {
    public fun actionModDetailToMailOfDay(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mod_detail_to_mail_of_day)

    public fun actionModDetailToItemDetail(categoryId: Int = 1, itemId: Int = 1): NavDirections =
        ActionModDetailToItemDetail(categoryId, itemId)

    public fun actionModDetailToMenu(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mod_detail_to_menu)
  }
}
