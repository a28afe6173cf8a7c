/*
 * Feeds the credential screen with user-profile and push-notification filter data. The profile and
 * filter repositories are built with this view model as their callback. Both LiveData fields start
 * as reads of the local store. getUserProfile_2 either asks the service for the filter or re-reads
 * the store. A filter answer then reaches pushNotificationFilterAnswerBack or
 * pushNotificationFilterFailAnswerBack, which tell builder whether there is anything to show.
 */
package com.dorlenia.personal.viewmodel.features.credential

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.profile.UserProfile
import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.database.room.DBActions
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationFilterModelCallBack
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationFilterRepository
import com.dorlenia.personal.model.repository.implementation.upress.UserProfileCallBack
import com.dorlenia.personal.model.repository.implementation.upress.UserProfileRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.credential.CredentialInterface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class CredentialViewModel(context: Application) : BaseViewModel(context), UserProfileCallBack,
        PushNotificationFilterModelCallBack  {
    private val TAG = this::class.java.simpleName
    val context: Context = context
    /** The credential's view while it stands; an answer that comes after it has gone is dropped. */
    var builder: CredentialInterface? = null
    lateinit var messenger: DORLENIABaseUI
    private val userProfileRepository = UserProfileRepository(context, this)
    private val filterRepository = PushNotificationFilterRepository(context, this)
    /**
     * This is a var, and getUserProfile_2 and userProfileSucces replace it with a new LiveData
     * object. An observer attached to the earlier object keeps watching that object, not the new
     * one.
     */
    var userProfile: LiveData<UserProfile> = this.userProfileRepository.getUserProfileFromDB()
    var filterInfo: LiveData<List<PushNotificationFilter>> = this.filterRepository.getNotificationFilterFromDB()

    /**
     * When online, only the filter is requested from the service; the profile is not. When
     * offline, both fields are swapped for fresh store reads.
     */
    fun getUserProfile_2() {
        if(ConnectivityUtils.isOnline(context)){
            this.filterRepository.getFilterFromService()
        } else {
            this.userProfile = this.userProfileRepository.getUserProfileFromDB()
            this.filterInfo = this.filterRepository.getNotificationFilterFromDB()
        }
    }

    /**
     * The incoming data and action are ignored; the profile is simply read again from the store.
     */
    override fun userProfileSucces(data: Any, action: DBActions) {
        this.userProfile = userProfileRepository.getUserProfileFromDB()
    }

    override fun userProfileError(data: Any, action: DBActions) {

    }

    override fun pushNotificationFilterAnswerBack(
        features: List<PushNotificationFilter>?,
        status: APIStatusCode
    ) {
        Log.i(TAG, "******* pushNotificationFilterAnswerBack ")
        // A null list and an empty list both lead to noInfo. For example, a list of two filters
        // goes to haveInfo, and the smart cast after this check lets it pass as non-null.
        if(features.isNullOrEmpty()){
            Log.i(TAG, "******* pushNotificationFilterAnswerBack empty")
            builder?.noInfo()
        } else {
            Log.i(TAG, "******* pushNotificationFilterAnswerBack NOT empty")
            builder?.haveInfo(features)
        }

    }

    /**
     * A failed call shows the same noInfo as an empty answer, so the view cannot tell the two
     * cases apart.
     */
    override fun pushNotificationFilterFailAnswerBack() {
        Log.i(TAG, "******* pushNotificationFilterFailAnswerBack ")
        builder?.noInfo()
    }

}
