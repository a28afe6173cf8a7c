/*
 * Inflates the alert_custom_layout loader view into an AppCompat AlertDialog and shows it straight
 * away, returning the dialog so the caller can later pass it to hideAlertDialog to close it.
 */
package com.dorlenia.personal.view.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.dorlenia.personal.R

class AlertDialogLoader {

    companion object {

        // Shows a dialog with the custom loader layout; alertText and animNumber are not used.
        fun alertDialog(
            context: Context,
            alertText: String,
            animNumber: Int
        ): AlertDialog {
            val view = LayoutInflater.from(context)
                    .inflate(R.layout.alert_custom_layout, null)

            val dialogBuilder = AlertDialog
                    .Builder(context)
                    .setView(view)

            // show() both creates and displays the dialog, so the returned dialog is already on
            // screen.
            return dialogBuilder.show()

        }

        fun hideAlertDialog(alerDialog: AlertDialog) {
            alerDialog.dismiss()
        }

    }
}
