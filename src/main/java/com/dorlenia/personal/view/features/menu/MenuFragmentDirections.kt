/*
 * Builds the navigation requests that leave the menu screen: each public factory in the companion
 * returns a NavDirections pairing one action resource id with the arguments that destination
 * reads. Most factories wrap their parameters in a private data class, whose getArguments copies
 * each property into a fresh Bundle under a fixed string key. Four factories return
 * ActionOnlyNavDirections instead, which carries the action id and no arguments. Callers pass the
 * result to a NavController; nothing here keeps state between calls, so factories can be called in
 * any order and any number of times.
 */
package com.dorlenia.personal.view.features.menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

/**
 * The private constructor means the class is never instantiated, so all access goes through the
 * companion factories and the nested classes stay hidden behind the NavDirections type.
 */
class MenuFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two requests built with the same origin compare
   * equal and hash alike. The one-argument classes that follow (Health through Token, apart from
   * BenefitsByCat) repeat this shape with only the action id changed.
   */
  private data class ActionMenuToHome(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_home

    /**
     * A new Bundle is built on every call, so changing the returned Bundle never alters this
     * object or later calls. The "origin" key has to match the argument name the target
     * destination declares, or the value will not be found there. With the default, the
     * destination reads origin = 0.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionMenuToHealth(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_health

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionMenuToBenefits(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_benefits

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  /**
   * Unlike its neighbours, this request writes its value under "categoryId" rather than "origin".
   * For example, actionMenuToBenefitsByCat(7) yields a Bundle holding categoryId = 7 and no origin
   * key.
   */
  private data class ActionMenuToBenefitsByCat(
    val categoryId: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_benefits_by_cat

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      return result
    }
  }

  private data class ActionMenuToIntegralFormation(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_integral_formation

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionMenuToAssistance(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_assistance

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionMenuToDirectory(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_directory

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionMenuToMailOfDay(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_mail_of_day

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  /**
   * The only request mixing an Int and a String. When the caller gives no title, the title field
   * holds the string "1", not a number.
   */
  private data class ActionMenuToModDetail(
    val categoryId: Int = 0,
    val title: String = "1"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_mod_detail

    /**
     * Both keys are always written, so the destination receives a title even when the caller
     * relied on the default.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      result.putString("title", this.title)
      return result
    }
  }

  private data class ActionMenuToGospel(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_gospel

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionMenuToQrScan(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_qr_scan

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionMenuToSchedule(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_schedule

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  /**
   * All three integers are written under separate keys on every call. For example,
   * actionMenuToUpress(2, 5) produces categoryId = 2, itemId = 5, fromHome = 0.
   */
  private data class ActionMenuToUpress(
    val categoryId: Int = 0,
    val itemId: Int = 0,
    val fromHome: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_upress

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      result.putInt("itemId", this.itemId)
      result.putInt("fromHome", this.fromHome)
      return result
    }
  }

  private data class ActionMenuToMailbox(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_mailbox

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionMenuToLibrary(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_library

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionMenuToWelcomeNest(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_welcome_nest

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionMenuToCredential(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_credential

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionMenuToDailySchedule(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_daily_schedule

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionMenuToToken(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_token

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  /**
   * Both values are strings, and they default to empty strings, not null, so putString never
   * stores a null for these keys.
   */
  private data class ActionMenuToNotificationDetail(
    val itemId: String = "",
    val itemInfo: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menu_to_notification_detail

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("itemId", this.itemId)
      result.putString("itemInfo", this.itemInfo)
      return result
    }
  }

  /**
   * Each factory's default values repeat those of the class it builds, so leaving out an argument
   * gives the same result whether it is omitted at the factory or at the constructor.
   */
  companion object {
    fun actionMenuToHome(origin: Int = 0): NavDirections = ActionMenuToHome(origin)

    /**
     * Because ActionOnlyNavDirections carries no arguments, a destination reached this way gets no
     * origin or other values from the menu. The same holds for the login, privacy-policy and
     * notification factories.
     */
    fun actionMenuToAboutThisApp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menu_to_aboutThisApp)

    /**
     * This factory's name and its action id both contain "menuF". Renaming either one means
     * updating the matching entry in the R.id navigation resources as well.
     */
    fun actionMenuFToPrivacyPolicy(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuF_to_privacyPolicy)

    fun actionMenuToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_menu_to_login)

    fun actionMenuToHealth(origin: Int = 0): NavDirections = ActionMenuToHealth(origin)

    fun actionMenuToBenefits(origin: Int = 0): NavDirections = ActionMenuToBenefits(origin)

    fun actionMenuToBenefitsByCat(categoryId: Int = 0): NavDirections =
        ActionMenuToBenefitsByCat(categoryId)

    fun actionMenuToIntegralFormation(origin: Int = 0): NavDirections =
        ActionMenuToIntegralFormation(origin)

    fun actionMenuToAssistance(origin: Int = 0): NavDirections = ActionMenuToAssistance(origin)

    fun actionMenuToDirectory(origin: Int = 0): NavDirections = ActionMenuToDirectory(origin)

    fun actionMenuToMailOfDay(origin: Int = 0): NavDirections = ActionMenuToMailOfDay(origin)

    /**
     * Positional order matters here: the first argument becomes categoryId and the second becomes
     * title, just as the data class constructor expects.
     */
    fun actionMenuToModDetail(categoryId: Int = 0, title: String = "1"): NavDirections =
        ActionMenuToModDetail(categoryId, title)

    fun actionMenuToGospel(origin: Int = 0): NavDirections = ActionMenuToGospel(origin)

    fun actionMenuToQrScan(origin: Int = 0): NavDirections = ActionMenuToQrScan(origin)

    fun actionMenuToSchedule(origin: Int = 0): NavDirections = ActionMenuToSchedule(origin)

    /**
     * The parameter order is categoryId, itemId, fromHome. Since all three are Int, swapping two
     * positional arguments still compiles, so named arguments make call sites safer.
     */
    fun actionMenuToUpress(
      categoryId: Int = 0,
      itemId: Int = 0,
      fromHome: Int = 0
    ): NavDirections = ActionMenuToUpress(categoryId, itemId, fromHome)

    fun actionMenuToMailbox(origin: Int = 0): NavDirections = ActionMenuToMailbox(origin)

    fun actionMenuToLibrary(origin: Int = 0): NavDirections = ActionMenuToLibrary(origin)

    fun actionMenuToWelcomeNest(origin: Int = 0): NavDirections = ActionMenuToWelcomeNest(origin)

    fun actionMenuToCredential(origin: Int = 0): NavDirections = ActionMenuToCredential(origin)

    fun actionMenuToDailySchedule(origin: Int = 0): NavDirections =
        ActionMenuToDailySchedule(origin)

    fun actionMenuToToken(origin: Int = 0): NavDirections = ActionMenuToToken(origin)

    fun actionMenuToNotification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menu_to_notification)

    /**
     * Called with no arguments, this gives a Bundle holding two empty strings. That differs from
     * actionMenuToNotification, which sends no Bundle entries and uses a different action id.
     */
    fun actionMenuToNotificationDetail(itemId: String = "", itemInfo: String = ""): NavDirections =
        ActionMenuToNotificationDetail(itemId, itemInfo)
  }
}
