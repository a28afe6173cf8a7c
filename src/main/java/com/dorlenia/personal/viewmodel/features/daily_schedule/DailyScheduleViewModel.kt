/*
 * Loads the signed-in user's daily schedule. Before asking for the schedule, it logs in again with
 * the stored user id and password to get a fresh token. Control runs from getDailySchedules
 * through LoginRepository.doLogin to loginAnswerBack. That method stores the token, then asks
 * DailyScheduleRepository for the schedule, whose answer lands in dailyScheduleAnswerBack. The
 * schedules LiveData is read from the local store when the view model is built. builder and
 * messenger are lateinit and must be set before getDailySchedules is called.
 */
package com.dorlenia.personal.viewmodel.features.daily_schedule

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.entities.daily_schedule.DailySchedule
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.profile.UserProfile
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.database.room.DBActions
import com.dorlenia.personal.model.repository.implementation.DailyScheduleModelCallBack
import com.dorlenia.personal.model.repository.implementation.DailyScheduleRepository
import com.dorlenia.personal.model.repository.implementation.LoginModelCallBack
import com.dorlenia.personal.model.repository.implementation.LoginRepository
import com.dorlenia.personal.model.repository.implementation.locksmith.CurrentLocksmithHelper
import com.dorlenia.personal.model.repository.implementation.upress.UserProfileCallBack
import com.dorlenia.personal.model.repository.implementation.upress.UserProfileRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.daily_schedule.DailyScheduleInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class DailyScheduleViewModel(context: Application) : BaseViewModel(context),
    DailyScheduleModelCallBack, LoginModelCallBack, UserProfileCallBack {
    private val TAG = this::class.java.simpleName
    val context: Context = context
    lateinit var builder: DailyScheduleInteface
    lateinit var messenger: DORLENIABaseUI
    /**
     * This is lateinit, but the init block assigns it. Init runs after the property initializers
     * above it, so the field is set before any method can run.
     */
    lateinit var userProfileRepository: UserProfileRepository
    private val dailyScheduleRepository = DailyScheduleRepository(context, this)
    var schedules: LiveData<List<DailySchedule>> = this.dailyScheduleRepository.getDailyScheduleFromDB()

    init {
        this.userProfileRepository = UserProfileRepository(context, this)
    }

    fun getDailySchedules() {
        val internet = ConnectivityUtils.isOnline(context)
         if (!internet) {
            builder.noInternet()
        } else {
            val userID = CurrentSessionHelper.getInstance(context).userId
            val password = CurrentSessionHelper.getInstance(context).password
             // Any exception in this block sends control to the catch. That includes a missing
             // locksmith or keychain hit by the !! assertions, a null password, or a throw from
             // doLogin itself.
             try {
                 val locksmithHelper = CurrentLocksmithHelper.getInstance(context)
                 val loginRepositoryUI = LoginRepository(
                     context,
                     locksmithHelper.locsmith!!.collaboratorLoginKeychain!!,
                     this
                 )
                 loginRepositoryUI.doLogin(userID, password!!)
             } catch (e: Exception) {
                 Log.i(TAG, "getUpressItemByCategoryFromService Catch->")
                 // Fall back to the locksmith stored in preferences
                 val gson = Gson()
                 // The stored value is parsed by Gson into a Locksmith. If it parses to null or
                 // has no keychain, the !! throws, and nothing in this method catches it.
                 val valueSD = PersonalPreferencesSingleton.getInstance(context).initialLockSmith
                 val locsmith = gson.fromJson(valueSD, Locksmith::class.java)
                 Log.i(TAG, "getUpressItemByCategoryFromService->$locsmith")
                 val loginRepositoryUI = LoginRepository(context, locsmith!!.collaboratorLoginKeychain!!, this)
                 // If the password is null, this assertion throws again outside the try, so the
                 // exception leaves getDailySchedules.
                 loginRepositoryUI.doLogin(userID, password!!)
             }
        }
    }

    override fun loginAnswerBack(token: UserProfile, loginStatus: ModelStatusCode) {
        // Connectivity is checked again when the login answer arrives. When offline, the token is
        // neither stored nor used.
        val internet = ConnectivityUtils.isOnline(context)
        if (!internet) {
            builder.noInternet()
        }else{
            // Only INCORRECT_USER_OR_PASSWORD ends the session. Every other status goes on to
            // store the token and request the schedule, and token.token!! throws if the token
            // field is null.
            if(loginStatus == ModelStatusCode.INCORRECT_USER_OR_PASSWORD){
                messenger.logout()
            }else{
                this.userProfileRepository.updateToken(token)
                // The loader is hidden before the schedule request starts, not when its answer
                // arrives.
                messenger.hideLoader()
                this.dailyScheduleRepository.getDailyScheduleFromService(token.token!!)
            }
        }
    }

    override fun dailyScheduleAnswerBack(features: List<DailySchedule>, status: APIStatusCode) {
        // Only an empty answer reaches builder, as noItems; a non-empty list makes no call here.
        if(features.isEmpty()){
            Log.i(TAG, "dailyScheduleAnswerBack Empty->")
            builder.noItems()
        }
    }

    override fun userProfileSucces(data: Any, action: DBActions) {
    }

    override fun userProfileError(data: Any, action: DBActions) {
    }
}
