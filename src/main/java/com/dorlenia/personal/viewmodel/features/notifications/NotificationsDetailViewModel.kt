/*
 * Backs a notification detail screen with one push notification read from the local database as
 * LiveData. The repository takes this view model as its callback, but both callback methods are
 * empty, so only the database reads have any effect. The init block and getItemByIdFromDB each
 * assign a new LiveData to itemsByCategory, so a screen must read the field again after choosing
 * an id.
 */
package com.dorlenia.personal.viewmodel.features.notifications

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.pushNotifications.PushNotification
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationModelCallBack
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.notifications.NotificationsDetailInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel

class NotificationsDetailViewModel(context: Application) : BaseViewModel(context), PushNotificationModelCallBack{

    private val tag = javaClass.simpleName
    /**
     * Set in init, so it is never unassigned, even before an id is chosen.
     */
    var itemsByCategory : LiveData<PushNotification>

    // Interface para cambios de UI
    lateinit var builder : NotificationsDetailInteface
    lateinit var messenger : DORLENIABaseUI

    // Parametro de categoria seleccionada
    var idCategory : Int = 0

    // CONTEXT
    val context: Context = context

    // Base de datos
    private val notificationRepository = PushNotificationRepository(context,this)


    init {
        // Starts with the query for id -1, so the field holds a value before any real id is given.
        itemsByCategory = notificationRepository.getNotificationsByIdFromDB(-1)
    }

    fun getItemByIdFromDB(itemId : Int){
        // Replaces the reference; a LiveData taken from this field earlier keeps following the old
        // id.
        itemsByCategory = notificationRepository.getNotificationsByIdFromDB(itemId)
    }


    override fun pushNotificationAnswerBack(features: List<PushNotification>?, status: APIStatusCode) {}

    override fun pushNotificationFailAnswerBack() {}

}
