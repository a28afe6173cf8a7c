package com.dorlenia.personal.view.base

import android.content.Intent

/**
 * What a view model may ask of its screen: the loader, messages, navigation and logout.
 * DORLENIABaseFragment implements it.
 */
interface DORLENIABaseUI {
    fun showLoader()
    fun hideLoader()
    fun sendMessage(messageId: Int)
    /**
     * The tag may be null, but the message may not.
     */
    fun sendMessage(tag: String?, message: String)
    fun sendMessage(tag: String?, message: String, icon: Int)
    fun noItemsMessage()
    /**
     * Both the intent and its data may be null.
     */
    fun setNavigation(intent: Intent?, data: Any?)
    fun logout()
}
