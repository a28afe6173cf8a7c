package com.dorlenia.personal.view.base

/**
 * Answers of the confirm dialogs that DORLENIABaseFragment shows.
 */
interface DORLENIAConfirmDialogInterface {
    fun confrimAction()
    fun cancelAction()
    /**
     * The data is non-null, and actionTypes says what it is for, so one dialog can serve several
     * actions.
     */
    fun confrimAction(data: Any, actionTypes: DialogActionTypes)
}
