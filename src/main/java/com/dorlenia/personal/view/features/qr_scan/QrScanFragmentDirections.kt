/*
 * Provides navigation actions with no arguments from the QR scan screen to home and to menu. The
 * private constructor keeps the class from being instantiated.
 */
package com.dorlenia.personal.view.features.qr_scan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlenia.personal.R

class QrScanFragmentDirections private constructor() {
  companion object {
    fun actionQrScanToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_qr_scan_to_home)

    fun actionQrScanToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_qr_scan_to_menu)
  }
}
