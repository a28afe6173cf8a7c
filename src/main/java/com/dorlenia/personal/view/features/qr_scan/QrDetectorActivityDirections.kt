/*
 * Builds the navigation actions that leave the QR detector. The events action carries no
 * arguments. The scan action puts its origin integer in a Bundle under "origin", the key the args
 * classes read.
 */
package com.dorlenia.personal.view.features.qr_scan

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class QrDetectorActivityDirections private constructor() {
  /**
   * Private, so callers get it only through actionQrScanToScan, typed as NavDirections.
   */
  private data class ActionQrScanToScan(
    val origin: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_qr_scan_to_scan

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("origin", this.origin)
      return result
    }
  }

  companion object {
    fun actionQrScanToEvents(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qr_scan_to_events)

    /**
     * origin defaults to 0, the same value the args classes use when the key is absent.
     */
    fun actionQrScanToScan(origin: Int = 0): NavDirections =
        ActionQrScanToScan(origin)
  }
}
