/*
 * Base dialog fragment whose show and dismiss go through the state-loss-tolerant variants;
 * PersonalDialogMedia extends it.
 */
package com.dorlenia.personal.view.dialogs

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

// Shows and dismisses the dialog allowing state loss.
open class PersonalDialogFragment : AppCompatDialogFragment() {

    override fun show(manager: FragmentManager, tag: String?) {
        // If the transaction throws IllegalStateException, show returns silently and no dialog
        // appears.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // This commit may run after the host saved its state, though the added dialog can then
            // be lost on restore.
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }

    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }
}
