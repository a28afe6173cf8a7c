/*
 * Fetches the roll-call courses for the signed-in user in two steps. It first logs in again with
 * the credentials kept by CurrentSessionHelper, then uses the token from that login to request the
 * courses. getCourses starts the chain, and loginAnswerBack receives the login result and triggers
 * the course request. listEventsAnswerBack or noEventsAnswerBack ends it by hiding the loader and
 * telling builder what to draw. The view must assign builder and messenger before calling
 * getCourses, because every path touches them and both are lateinit.
 */
package com.dorlenia.personal.viewmodel.features.assistance

import android.app.Application
import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.profile.UserProfile
import com.dorlenia.personal.model.entities.rollcall.RollcallCourses
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.LoginModelCallBack
import com.dorlenia.personal.model.repository.implementation.LoginRepository
import com.dorlenia.personal.model.repository.implementation.locksmith.CurrentLocksmithHelper
import com.dorlenia.personal.model.repository.implementation.rollcall.RollcallCoursesRepository
import com.dorlenia.personal.model.repository.implementation.rollcall.RollcallModelCallBack
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.assistance.AssistanceInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class AssistanceViewModel(app: Application) : BaseViewModel(app), RollcallModelCallBack, LoginModelCallBack {
    private val tag: String = this.javaClass.simpleName
    val context: Context
    private val rollcallRepository: RollcallCoursesRepository
    lateinit var builder: AssistanceInteface
    lateinit var messenger: DORLENIABaseUI

    init {
        context = app
        // The repository gets this view model as its callback, so course results come back through
        // listEventsAnswerBack and noEventsAnswerBack.
        rollcallRepository = RollcallCoursesRepository(context, this)
    }
    
    fun getCourses(
    ) {
        // When offline, the view is told and no loader is shown, so nothing needs hiding.
        if (!ConnectivityUtils.isOnline(context)) {
            builder.noInternet()
            return
        }
        messenger.showLoader()
        val userId = CurrentSessionHelper.getInstance(context).userId
        val password = CurrentSessionHelper.getInstance(context).password
        // Any exception in this block moves to the catch, which attempts the login once more. That
        // includes a null locksmith, keychain or password hit by the !! operators, or an exception
        // thrown by doLogin itself.
        try {
            val loginRepository = LoginRepository(
                context,
                CurrentLocksmithHelper.getInstance(context).locsmith!!.collaboratorLoginKeychain!!,
                this
            )
            loginRepository.doLogin(
                userId, password!!
            )
        } catch (e: Exception) {
            // Fall back to the initial locksmith stored in preferences
            Log.i(tag, "getUpressItemByCategoryFromService Catch->")
            // The initial locksmith is kept as JSON in preferences, and Gson rebuilds it so its
            // collaborator keychain can be used in place of the current one.
            val gson = Gson()
            val locksmith: Locksmith? = gson.fromJson(
                PersonalPreferencesSingleton.getInstance(context)
                    .initialLockSmith, Locksmith::class.java
            )
            Log.i(tag, "getUpressItemByCategoryFromService->$locksmith")
            val loginRepository = LoginRepository(
                context,
                locksmith!!.collaboratorLoginKeychain!!,
                this
            )
            loginRepository.doLogin(
                userId, password!!
            )
        }
    }
    override fun listEventsAnswerBack(features: List<RollcallCourses>?, status: APIStatusCode) {
        messenger.hideLoader()
        builder.constructView(features!!)
    }

    override fun noEventsAnswerBack(mensaje: String) {
        messenger.hideLoader()
        builder.noItems()
    }

    override fun loginAnswerBack(token: UserProfile, loginStatus: ModelStatusCode) {
        // Only a rejected user or password ends the session. Any other status goes on to the
        // course request with the returned token.
        if(loginStatus==ModelStatusCode.INCORRECT_USER_OR_PASSWORD){
            messenger.logout()
        }
        else{
            val userToken = token.token!!
            rollcallRepository.getCoursesFromService(userToken)
        }
    }
}
