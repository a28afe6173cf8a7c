/*
 * Backs the home screen. It creates six repositories with itself as the callback and, at
 * construction, reads their cached data: notification filters, features, the welcome-nest string
 * and relevant news. Public methods forward requests to the repositories for news refresh and
 * deletion, push authentication and token posting, and results come back through the overridden
 * callbacks. Only two callbacks do any work: the news answer rereads relevantNews from the
 * database, and the push authentication answer stores the auth value through
 * PersonalPreferencesSingleton. builder is lateinit and must be set before gotoWelcomeNest runs.
 */
package com.dorlenia.personal.viewmodel.features.home

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.features.Feature
import com.dorlenia.personal.model.entities.home.HomeRelevantNews
import com.dorlenia.personal.model.entities.organization.OrganizationProcess
import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.implementation.NotificationRequestFilterStructure
import com.dorlenia.personal.model.repository.database.room.DBActions
import com.dorlenia.personal.model.repository.implementation.FeaturesModelCallBack
import com.dorlenia.personal.model.repository.implementation.FeaturesRepository
import com.dorlenia.personal.model.repository.implementation.HomeRelevantNewsRepository
import com.dorlenia.personal.model.repository.implementation.OrganizationProcessCallBack
import com.dorlenia.personal.model.repository.implementation.OrganizationProcessRepository
import com.dorlenia.personal.model.repository.implementation.RelevantNewsModelCallBack
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationAuthModelCallBack
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationAuthRepository
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationFilterModelCallBack
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationFilterRepository
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationPutTokenModelCallBack
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationPutTokenRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.features.home.HomeInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.base.CurrentThemmeInterface

/**
 * Implements every repository callback interface, so this one instance can be passed as the
 * listener to each repository built in init.
 */
class HomeViewModel(context: Application) : BaseViewModel(context), FeaturesModelCallBack, OrganizationProcessCallBack, CurrentThemmeInterface, RelevantNewsModelCallBack, PushNotificationAuthModelCallBack, PushNotificationPutTokenModelCallBack, PushNotificationFilterModelCallBack {

    // Generics Variables
    private val context: Context
    public val TAG:String

    // UI Variables
    lateinit var builder: HomeInteface

    // Features Variables
    private val featuresRepository: FeaturesRepository
    private val homeNewsRepository: HomeRelevantNewsRepository
    private val organizationProcessRepository: OrganizationProcessRepository
    private val authNotificationRepository: PushNotificationAuthRepository
    private val filterRepository: PushNotificationFilterRepository
    private val tokenNotificationRepository: PushNotificationPutTokenRepository

    // LiveData
    var filterInf: LiveData<List<PushNotificationFilter>>
    val features: LiveData<List<Feature>>
    /**
     * Nullable because the result of getWelcomNestDB is stored as it is; getWelcomeNest repeats
     * the read while it holds the empty string.
     */
    var welcomeNest: String?
    var relevantNews: LiveData<List<HomeRelevantNews>>



    init {
        this.context = context
        this.TAG = this.javaClass.simpleName

        featuresRepository = FeaturesRepository(this.context, this)
        homeNewsRepository = HomeRelevantNewsRepository(this.context, this)
        organizationProcessRepository = OrganizationProcessRepository(this.context, this)
        authNotificationRepository = PushNotificationAuthRepository(this.context, this)
        filterRepository = PushNotificationFilterRepository(this.context, this)
        tokenNotificationRepository = PushNotificationPutTokenRepository(this.context, this)

        // These reads happen only once, at construction; later answers replace relevantNews, but
        // nothing in this class replaces filterInf or features.
        filterInf = filterRepository.getNotificationFilterFromDB()
        features = featuresRepository.getFeaturesFromDB()
        welcomeNest = organizationProcessRepository.getWelcomNestDB()
        relevantNews = homeNewsRepository.getRelevantNewsFromDB()
    }

    // JVM name differs from the welcomeNest property getter
    @JvmName("getWelcomeNest_2")
    fun getWelcomeNest() {
        // equals on a nullable String is Kotlin's null-safe extension, so a null welcomeNest
        // compares unequal to "" and is not reread.
        if (welcomeNest.equals("")) {
            welcomeNest = organizationProcessRepository.getWelcomNestDB()
        }
    }
    fun gotoWelcomeNest() {
        // The database is read only when the stored value is empty; the fresh value is passed with
        // !!, so a null from the database throws a NullPointerException here.
        if (welcomeNest.equals("")) {
            val welcomNest = organizationProcessRepository.getWelcomNestDB()
            builder.gotoWeb(welcomNest!!)
        }
    }

    fun deleteRelevantNews(){
        homeNewsRepository.deleteAll()
    }

    /**
     * Only starts the fetch; the result arrives later in newsAnswerBack, not as a return value.
     */
    fun getRelevantNews_2(){
        homeNewsRepository.getRelevantNewsFromService()
    }

    /**
     * The result returns through authApiNotificationAnswerBack, which stores it, or through
     * authApiNotificationFailAnswerBack, which does nothing.
     */
    fun iniciatePushNotification(){
        authNotificationRepository.getAuthService("YOUR_APP_ID", "YOUR_APP_SECRET")
    }

    fun postPushNotificationToken(token: String, filters: List<NotificationRequestFilterStructure>){
        tokenNotificationRepository.postTokenService(token, filters)
    }

    // implement

    override fun newsAnswerBack(features: List<HomeRelevantNews>?, status: APIStatusCode) {
        // The list passed in is ignored, even when it is null; relevantNews is replaced by a fresh
        // database query.
        relevantNews = homeNewsRepository.getRelevantNewsFromDB()
    }

    override fun featuresAnswerBack(features: List<Feature>, status: APIStatusCode) {
    }

    override fun organizationSucces(features: List<OrganizationProcess>, status: APIStatusCode) {
        // no implements
    }

    override fun organizationError(data: Any?, action: DBActions) {
        // no implements
    }

    override fun authApiNotificationAnswerBack(auth: String, status: APIStatusCode) {
        // The status is not checked; every call forwards auth to setAuthNotifications on the
        // preferences singleton.
        PersonalPreferencesSingleton.getInstance(context).setAuthNotifications(auth)
    }

    override fun authApiNotificationFailAnswerBack() {
    }

    override fun pushNotificationFilterAnswerBack(features: List<PushNotificationFilter>?, status: APIStatusCode) {
    }

    override fun pushNotificationFilterFailAnswerBack() {
    }

    /**
     * Overload of pushNotificationFilterAnswerBack that takes a message string; Kotlin chooses
     * between the two overloads by the type of the first argument.
     */
    override fun pushNotificationFilterAnswerBack(message: String, status: APIStatusCode) {
    }

}
