/*
 * Builds the NavDirections objects that move the app away from the home screen through the
 * AndroidX Navigation component. Callers use only the companion functions, each of which returns a
 * direction tied to one action id from the generated R class. Actions without arguments use the
 * library's ActionOnlyNavDirections. Actions with arguments use private data classes that keep the
 * values as properties and copy them into a new Bundle under fixed string keys whenever the
 * navigator asks for arguments.
 */
package com.dorlenia.personal.view.features.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

/**
 * The private constructor keeps this class from being instantiated, so its only entry points are
 * the functions in the companion object.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same origin compare equal and share a hash code.
   * When a caller omits origin, it is 0.
   */
  private data class ActionHomeToBenefits(
    val origin: Int = 0,
  ) : NavDirections {
    /**
     * The NavController uses this id to pick the action, and from it the destination, declared for
     * the home screen in the navigation graph.
     */
    override fun getActionId(): Int = R.id.action_home_to_benefits

    /**
     * Each call builds a new Bundle, so changing a Bundle that was already returned does not
     * affect later calls. Origin is always written, even when it is 0, so the destination gets a
     * value for the key rather than no entry.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  /**
   * Same shape as ActionHomeToBenefits. Only the action id differs, and the same holds for each
   * single-origin class below.
   */
  private data class ActionHomeToIntegralFormation(
    val origin: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_integral_formation

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionHomeToAssistance(
    val origin: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_assistance

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionHomeToDirectory(
    val origin: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_directory

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionHomeToMailOfDay(
    val origin: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_mail_of_day

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionHomeToGospel(
    val origin: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_gospel

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionHomeToQrScan(
    val origin: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_qr_scan

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionHomeToHealth(
    val origin: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_health

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionHomeToSchedule(
    val origin: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_schedule

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  /**
   * Carries three integers instead of origin, and each defaults to 0 on its own. For example,
   * actionHomeToUpress(itemId = 5) gives categoryId 0, itemId 5 and fromHome 0.
   */
  private data class ActionHomeToUpress(
    val categoryId: Int = 0,
    val itemId: Int = 0,
    val fromHome: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_upress

    /**
     * Each property goes under a key spelled exactly like its name. A destination reading one of
     * these arguments has to use the same spelling.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      result.putInt("itemId", this.itemId)
      result.putInt("fromHome", this.fromHome)
      return result
    }
  }

  private data class ActionHomeToMailbox(
    val origin: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_mailbox

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionHomeToLibrary(
    val origin: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_library

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionHomeToWelcomeNest(
    val origin: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_welcome_nest

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionHomeToCredential(
    val origin: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_credential

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionHomeToDailySchedule(
    val origin: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_daily_schedule

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  private data class ActionHomeToToken(
    val origin: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_token

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  /**
   * The two string arguments default to empty strings rather than null, so both keys always hold a
   * non-null String.
   */
  private data class ActionHomeToDetailNotification(
    val itemInfo: String = "",
    val itemId: String = "",
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_detail_notification

    /**
     * Both keys are written on every call, including when their values are empty strings.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("itemInfo", this.itemInfo)
      result.putString("itemId", this.itemId)
      return result
    }
  }

  /**
   * Has the same fields, defaults and Bundle keys as ActionHomeToUpress but a different action id.
   * Both produce identical argument bundles while reaching different actions.
   */
  private data class ActionHomeToUpressNotice(
    val categoryId: Int = 0,
    val itemId: Int = 0,
    val fromHome: Int = 0,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_upress_notice

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      result.putInt("itemId", this.itemId)
      result.putInt("fromHome", this.fromHome)
      return result
    }
  }

  /**
   * Every factory here has the declared return type NavDirections, so callers never see the
   * private classes and can only pass the direction to the navigator.
   */
  companion object {
    /**
     * The menu action takes no arguments, so it is wrapped in the library's
     * ActionOnlyNavDirections with just the action id.
     */
    public fun actionHomeToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_menu)

    /**
     * Calling with no argument is the same as passing origin = 0, the data class default.
     */
    public fun actionHomeToBenefits(origin: Int = 0): NavDirections =
        ActionHomeToBenefits(origin)

    public fun actionHomeToIntegralFormation(origin: Int = 0): NavDirections =
        ActionHomeToIntegralFormation(origin)

    public fun actionHomeToAssistance(origin: Int = 0): NavDirections =
        ActionHomeToAssistance(origin)

    public fun actionHomeToDirectory(origin: Int = 0): NavDirections =
        ActionHomeToDirectory(origin)

    public fun actionHomeToMailOfDay(origin: Int = 0): NavDirections =
        ActionHomeToMailOfDay(origin)

    public fun actionHomeToGospel(origin: Int = 0): NavDirections = ActionHomeToGospel(origin)

    public fun actionHomeToQrScan(origin: Int = 0): NavDirections = ActionHomeToQrScan(origin)

    public fun actionHomeToHealth(origin: Int = 0): NavDirections = ActionHomeToHealth(origin)

    public fun actionHomeToSchedule(origin: Int = 0): NavDirections = ActionHomeToSchedule(origin)

    /**
     * All three parameters have defaults, so callers can name only the ones they need. Unnamed
     * arguments bind in the order categoryId, itemId, fromHome.
     */
    public fun actionHomeToUpress(
      categoryId: Int = 0,
      itemId: Int = 0,
      fromHome: Int = 0,
    ): NavDirections = ActionHomeToUpress(categoryId, itemId, fromHome)

    public fun actionHomeToMailbox(origin: Int = 0): NavDirections = ActionHomeToMailbox(origin)

    public fun actionHomeToLibrary(origin: Int = 0): NavDirections = ActionHomeToLibrary(origin)

    public fun actionHomeToWelcomeNest(origin: Int = 0): NavDirections =
        ActionHomeToWelcomeNest(origin)

    public fun actionHomeToCredential(origin: Int = 0): NavDirections =
        ActionHomeToCredential(origin)

    public fun actionHomeToDailySchedule(origin: Int = 0): NavDirections =
        ActionHomeToDailySchedule(origin)

    public fun actionHomeToToken(origin: Int = 0): NavDirections = ActionHomeToToken(origin)

    /**
     * Like the menu action, this one has no arguments and goes through ActionOnlyNavDirections
     * instead of a private class.
     */
    public fun actionHomeToNotifications(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_notifications)

    /**
     * Either string can be left out. Omitted values reach the destination as empty strings under
     * the itemInfo and itemId keys.
     */
    public fun actionHomeToDetailNotification(itemInfo: String = "", itemId: String = ""):
        NavDirections = ActionHomeToDetailNotification(itemInfo, itemId)

    /**
     * Its parameters match actionHomeToUpress in names, order and defaults, so switching a call
     * between the two changes only the action id.
     */
    public fun actionHomeToUpressNotice(
      categoryId: Int = 0,
      itemId: Int = 0,
      fromHome: Int = 0,
    ): NavDirections = ActionHomeToUpressNotice(categoryId, itemId, fromHome)
  }
}
