/*
 * Drives the notification list screen. Notifications and filters come from the local database as
 * LiveData created at construction. getNotifications checks connectivity, shows the loader and
 * asks the repository to query the service with the given filters. The repository answers through
 * pushNotificationAnswerBack or pushNotificationFailAnswerBack, and both hide the loader again.
 * builder and messenger are lateinit, so they must be assigned before getNotifications runs or any
 * callback arrives. If they are not, Kotlin throws UninitializedPropertyAccessException.
 */
package com.dorlenia.personal.viewmodel.features.notifications

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.pushNotifications.PushNotification
import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.implementation.NotificationRequestFilterStructure
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationFilterModelCallBack
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationFilterRepository
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationModelCallBack
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.notifications.NotificationsInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class NotificationsViewModel(context: Application) : BaseViewModel(context), PushNotificationModelCallBack, PushNotificationFilterModelCallBack {

    private val tag = javaClass.simpleName

    var notifications: LiveData<List<PushNotification>>
    /**
     * Only read from the database; the filter repository's callbacks below do nothing.
     */
    var filtersAdv : LiveData<List<PushNotificationFilter>>

    // Interface para cambios de UI
    lateinit var builder : NotificationsInteface
    lateinit var messenger : DORLENIABaseUI

    // CONTEXT
    val context: Context = context

    // Base de datos
    private val notificationsRepository = PushNotificationRepository(context,this)
    /**
     * This view model is passed as the callback, so replies from the filter repository come back
     * to the two empty overrides.
     */
    private val filterRepository = PushNotificationFilterRepository(context,this)


    init {
        filtersAdv = filterRepository.getNotificationFilterFromDB()
        notifications = notificationsRepository.getNotificationsFromDB()


    }

    //Consultar notificaciones
    fun getNotifications(filters: MutableList<NotificationRequestFilterStructure>) {

        // Verificar Internet
        if (!ConnectivityUtils.isOnline(context)){
            // No loader is shown on this path, so there is nothing to hide later.
            builder.noInternet()
        }else{
            messenger.showLoader()
            // Gives no result back here; the outcome arrives later through the callbacks below,
            // and the notifications LiveData from init is not reassigned.
            notificationsRepository.getNotificationsFromService(filters)
        }

    }

    override fun pushNotificationAnswerBack(features: List<PushNotification>?, status: APIStatusCode) {
        messenger.hideLoader()
        // Only an empty reply changes the screen; for a non-empty reply this method hides the
        // loader and does nothing else with the list.
        if (features!!.isEmpty()) builder.noItems()
    }

    fun updateAlredyRead(idNotification : Int){
        // Goes straight to the repository by id, with no loader, connectivity check or callback.
        notificationsRepository.updateByIdFromDB(idNotification)
    }

    override fun pushNotificationFailAnswerBack() {
        // A failure only hides the loader shown in getNotifications; the screen gets no other
        // signal.
        messenger.hideLoader()
    }

    /**
     * Filter replies are ignored.
     */
    override fun pushNotificationFilterAnswerBack(features: List<PushNotificationFilter>?, status: APIStatusCode) {}

    override fun pushNotificationFilterFailAnswerBack() {}

}
