/*
 * Signs a user in through a chain of asynchronous repository callbacks that this view model
 * receives itself. executeLogin checks connectivity, stores the user id and an MD5 hex digest of
 * the password, then requests a Locksmith. Its callback hands the locksmith's keychain to
 * LoginRepository, and a login that passes the checks inserts the profile and requests it again.
 * Either profile callback starts the features fetch, which marks the session as logged in,
 * navigates, and requests the organization process. The organization process in turn requests the
 * push notification filters. The fields userIdLogin, passwordLogin and idUser carry state between
 * these steps.
 */
package com.dorlenia.personal.viewmodel.features.login

import android.app.Application
import android.util.Log

import com.dorlenia.personal.BuildConfig
import com.dorlenia.personal.R
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.entities.features.Feature
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.organization.OrganizationProcess
import com.dorlenia.personal.model.entities.profile.UserProfile
import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.database.room.DBActions
import com.dorlenia.personal.model.repository.implementation.FeaturesModelCallBack
import com.dorlenia.personal.model.repository.implementation.FeaturesRepository
import com.dorlenia.personal.model.repository.implementation.LoginModelCallBack
import com.dorlenia.personal.model.repository.implementation.LoginRepository
import com.dorlenia.personal.model.repository.implementation.OrganizationProcessCallBack
import com.dorlenia.personal.model.repository.implementation.OrganizationProcessRepository
import com.dorlenia.personal.model.repository.implementation.locksmith.LocksmithModelCallBack
import com.dorlenia.personal.model.repository.implementation.locksmith.LocksmithRepository
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationFilterModelCallBack
import com.dorlenia.personal.model.repository.implementation.notifications.PushNotificationFilterRepository
import com.dorlenia.personal.model.repository.implementation.upress.UserProfileCallBack
import com.dorlenia.personal.model.repository.implementation.upress.UserProfileRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

import java.io.IOException
import java.security.MessageDigest

class LoginViewModel(val context: Application) : BaseViewModel(context),
    FeaturesModelCallBack, LoginModelCallBack, LocksmithModelCallBack, UserProfileCallBack,
    OrganizationProcessCallBack, PushNotificationFilterModelCallBack {

    private val tag = this::class.java.simpleName
    /**
     * Must be assigned before executeLogin or any callback runs, because every branch calls it and
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var messenger: DORLENIABaseUI
    var repository: LocksmithRepository? = null
    lateinit var featuresRepository: FeaturesRepository
    lateinit var organizationRepository: OrganizationProcessRepository
    /**
     * Holds the hashed password, never the plain text, from executeLogin until doLogin reads it.
     */
    var passwordLogin: String? = null
    var userIdLogin: Long? = null
    /**
     * Stays 0 until loginAnswerBack copies the server's userId here, and getFeatures sends this
     * value.
     */
    var idUser: Long = 0
    /**
     * Both repositories are built when the view model is created and report back to this instance.
     */
    var userProfileRepository: UserProfileRepository = UserProfileRepository(context, this)
    var profile = UserProfile()
    var filterNotificationRepository = PushNotificationFilterRepository(context, this)

    fun executeLogin(userId: Long, password: String) {
        if (ConnectivityUtils.isOnline(context)) {
            // A new LocksmithRepository is created on every online login attempt, replacing any
            // earlier one.
            repository = LocksmithRepository(context, this)
            messenger.showLoader()
            userIdLogin = userId
            // For example, any password becomes a 32-character lowercase hex string, because an
            // MD5 digest is 16 bytes at two hex digits each.
            passwordLogin = password.toMD5()
            repository!!.getLocksmith(true)
        } else {
            messenger.sendMessage(R.string.no_internet_login)
        }
    }

    override fun locksmithAnswerBack(response: Locksmith, status: ModelStatusCode) {
        Log.i( "locksmithAnswerBack", "status$status")
        if (status === ModelStatusCode.ROW_FROM_DB_FAIL) {
            messenger.sendMessage(tag, "json decode error: (")
            messenger.hideLoader()
        }
        else if (status === ModelStatusCode.ROW_FROM_SERVICE_FAIL) {
            messenger.sendMessage(tag, "error in service no have keys :(")
            messenger.hideLoader()
        }
        else if (status !== ModelStatusCode.ROW_FROM_SERVICE_FAIL) {
            Log.e( tag , "locksmith is response")
            doLogin(response)
        }
        else {
            Log.e( tag , "response is null")
            messenger.hideLoader()
            messenger.hideLoader()
            messenger.sendMessage(R.string.login_fail)

        }
    }

    override fun locksmithValidationAnswerBack(locsmith: Locksmith, status: ModelStatusCode) {
    }

    override fun errorLocksmith(message: String) {
        messenger.sendMessage(R.string.login_locksmith_fail)
        messenger.hideLoader()
    }

    private fun doLogin(locksmith: Locksmith) {
        // The !! operators throw if the locksmith has no keychain or if executeLogin has not set
        // the credentials first.
        LoginRepository(context, locksmith.collaboratorLoginKeychain!!, this).doLogin(userIdLogin!!, passwordLogin!!)
    }


    override fun loginAnswerBack(profileResponse: UserProfile, loginStatus: ModelStatusCode) {
        Log.i("LoginViewModel ","loginAnswerBack userId " + userIdLogin + " statusCode" + loginStatus)
        if (loginStatus == ModelStatusCode.SERVER_ERROR) {
            messenger.sendMessage(R.string.login_fail_server)
            messenger.hideLoader()

        }else if (loginStatus == ModelStatusCode.INCORRECT_USER_OR_PASSWORD) {
            messenger.sendMessage(R.string.login_fail_password)
            messenger.hideLoader()

        }else if (!profileResponse.token.isNullOrEmpty() && userIdLogin != null && userIdLogin != 0L) {
            userProfileRepository.insert(profileResponse)
            // The !! throws if the response carries a token but no userId.
            idUser = profileResponse.userId!!
            userProfileRepository.getUserProfile(profileResponse.userId!!,profileResponse.token!!)

        } else {
            Log.e("LoginViewModel","undefined userId or token")
            messenger.sendMessage(R.string.login_user_not_suported)
            messenger.hideLoader()

        }

    }


    override fun userProfileSucces(data: Any, action: DBActions) {
        getFeatures()
    }

    /**
     * After reporting the failure, this still goes on to fetch features with the idUser saved from
     * the login response.
     */
    override fun userProfileError(data: Any, action: DBActions) {
        messenger.hideLoader()
        messenger.sendMessage(R.string.login_fail)
        getFeatures()
    }

    fun getFeatures(){
        // The returned instance is discarded, so the call is kept only for any setup that
        // getInstance performs.
        CurrentSessionHelper.getInstance(context)
        featuresRepository = FeaturesRepository(context, this)
        featuresRepository.getFeaturesFromService(idUser)
    }

    fun getOrganizationProcess() {
        CurrentSessionHelper.getInstance(context)
        organizationRepository = OrganizationProcessRepository(context, this)
        organizationRepository.getOrganizationProcess(BuildConfig.OS_ID.toLong(), BuildConfig.APP_ID.toLong(), BuildConfig.FEATURE_ID, BuildConfig.CONTENT_ID)
    }

    override fun featuresAnswerBack(features: List<Feature>, status: APIStatusCode) {
        Log.i("LoginViewModel","features recuperados " + features.size)
        // The logged-in flag is set on any features answer, whatever its status or list size,
        // before the organization and filter requests finish.
        PersonalPreferencesSingleton.getInstance(context).setLoged(true)
        messenger.hideLoader()
        messenger.setNavigation(null, null)
        getOrganizationProcess()

    }

    /**
     * toByteArray uses UTF-8 by default, so the digest depends on the string's UTF-8 bytes.
     */
    fun String.toMD5(): String {
        val bytes = MessageDigest.getInstance("MD5").digest(toByteArray())
        return bytes.toHex()
    }

    @Throws(IOException::class)
    fun ByteArray.toHex(): String {
        // Byte arguments format as unsigned, so 10 becomes "0a" and -1 becomes "ff", and every
        // byte gives exactly two characters.
        return joinToString("") { "%02x".format(it) }
    }

    override fun organizationSucces(features: List<OrganizationProcess>, status: APIStatusCode) {
        // The organization list is not used, and a successful answer only triggers the filter
        // request.
        filterNotificationRepository.getFilterFromService()
    }

    override fun organizationError(data: Any?, action: DBActions) {
    }

    /**
     * This is the last step of the chain, and it only logs the list size and contents, which may
     * be null.
     */
    override fun pushNotificationFilterAnswerBack(features: List<PushNotificationFilter>?, status: APIStatusCode) {
        Log.d("LoginViewModel","features recuperados " + features?.size)
        Log.d("LoginViewModel","features recuperados " + features)
    }

    override fun pushNotificationFilterFailAnswerBack() {
    }
}
