/*
 * Builds a platform AlertDialog with a message and two buttons, whose texts travel in the fragment
 * arguments and are read back in onCreateDialog. Each button click hands the request code and
 * itemId to the Callback set through setCallback, so one host can tell several dialogs apart by
 * request code. When cancelHide is false, a Cancel button that does nothing takes the place of the
 * second option.
 */
package com.dorlenia.personal.view.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.mailbox.MailboxTopicForm

//un dialogo que genera con dos opciones, una aceptar y cancelar u opcion1 y opcion2
class PersonalDialogMedia(message: String = "",
                          //boton positivo
                          positiveButton: String = "",
                          //boton negativo
                          negativeButton: String = "",
                          //ocultar el boton cancelar
                          cancelHide: Boolean = true,
                          //codigo
                          requestCode: String = "",
                          itemId: MailboxTopicForm = MailboxTopicForm(childs = emptyList())
                                          ) : PersonalDialogFragment() {

    /**
     * These values are also written to arguments, so the dialog shows them again when the
     * framework re-creates it through the no-argument constructor.
     */
    val REQUEST_CODE = requestCode
    val message = message
    val positiveButton = positiveButton
    val negativeButton = negativeButton
    val cancelHide = cancelHide
    val itemId = itemId

    /**
     * The same keys are used to write in init and to read in onCreateDialog, so each value comes
     * back under its own key.
     */
    private val ARGS_MESSAGE = "ARGS_MESSAGE"
    private val ARGS_TEXT_POSITIVE_BUTTTON = "ARGS_TEXT_POSITIVE_BUTTTON"
    private val ARGS_TEXT_NEGATIVE_BUTTTON = "ARGS_TEXT_NEGATIVE_BUTTTON"
    private val ARGS_HIDE_CANCEL = "ARGS_HIDE_CANCEL"
    private val ARGS_REQUEST_CODE = "ARGS_REQUEST_CODE"

    /**
     * With every default in place, the bundle holds four empty strings and cancelHide true.
     */
    init {
        arguments = Bundle().apply {
            putString(ARGS_MESSAGE, message)
            putString(ARGS_TEXT_POSITIVE_BUTTTON, positiveButton)
            putString(ARGS_TEXT_NEGATIVE_BUTTTON, negativeButton)
            putBoolean(ARGS_HIDE_CANCEL, cancelHide)
            putString(ARGS_REQUEST_CODE, requestCode)
        }
    }

    /**
     * The callback is not in the bundle, so on a re-created instance it is null until setCallback
     * runs again, and clicks then reach no one because of the safe calls.
     */
    private var callback: PersonalDialogMedia.Callback? = null
    private var dorleniaAlertDialog: PersonalDialogFragment? = null

    /**
     * Option one is the positive button and option two the negative button; both receive the
     * request code so a host can tell which dialog answered.
     */
    interface Callback {
        fun onOptionOneResponseDialog   (requestCode: String, itemId: MailboxTopicForm)
        fun onOptionTwoResponseDialog   (requestCode: String, itemId: MailboxTopicForm)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // init always sets arguments, and getString returns null for an absent key, so the !!
        // checks below throw if any of these keys is missing.
        val arguments   = this.arguments!!
        val message     = arguments.getString(ARGS_MESSAGE)
        val positiveButton  = arguments.getString(ARGS_TEXT_POSITIVE_BUTTTON)
        val negativeButton  = arguments.getString(ARGS_TEXT_NEGATIVE_BUTTTON)
        val cancelHide  = arguments.getBoolean(ARGS_HIDE_CANCEL)
        val requestCode = arguments.getString(ARGS_REQUEST_CODE)!!
        // itemId is never put in the bundle, so it comes from this instance's field.
        val itemId = this.itemId

        // Building on the host activity ties the dialog to that activity's window.
        val builder     = AlertDialog.Builder(activity)
        builder.setMessage(message!!)
                // Add action buttons
                // Opcion 1
                .setPositiveButton(positiveButton!!, DialogInterface.OnClickListener { _, _ ->
                    callback?.onOptionOneResponseDialog(requestCode, itemId)
                })
                // Opcion 2
                .setNegativeButton(negativeButton!!, DialogInterface.OnClickListener { _, _ ->
                    callback?.onOptionTwoResponseDialog(requestCode, itemId)
                })

        // Just button CANCEL if cancelHide is false
        if(!cancelHide) {
            // AlertDialog.Builder keeps a single negative button, so this call replaces option
            // two's label and listener with a Cancel that only closes the dialog.
            builder.setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { _, _ ->
            })
        }

        // Create the AlertDialog object and return it
        val alertDialog = builder.create()

        // Returning the dialog from onCreateDialog lets the fragment show and dismiss it along
        // with its own lifecycle.
        return alertDialog
    }

    /**
     * Passing null clears the listener, and later clicks then notify nothing.
     */
    fun setCallback(callback: PersonalDialogMedia.Callback?) {
        this.callback = callback
    }
}
