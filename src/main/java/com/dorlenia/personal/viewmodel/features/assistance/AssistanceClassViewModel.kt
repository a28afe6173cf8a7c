/*
 * Drives an attendance screen: it loads a course's attendance list and cutoff date from services
 * and a course from the local database, then submits edited attendance. Submission is a two-step
 * chain, where postAttendanceList logs in again with the session credentials and loginAnswerBack
 * then posts the saved list. Results return through the repository callbacks this class
 * implements, which use builder to render data and messenger for the loader, messages and logout.
 * messenger and builder are lateinit and must be assigned before any request.
 */
package com.dorlenia.personal.viewmodel.features.assistance

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.profile.UserProfile
import com.dorlenia.personal.model.entities.rollcall.RollcallAttendance
import com.dorlenia.personal.model.entities.rollcall.RollcallCourses
import com.dorlenia.personal.model.entities.rollcall.RollcallCutoffdate
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.implementation.ResponsePut
import com.dorlenia.personal.model.repository.api.implementation.Students
import com.dorlenia.personal.model.repository.implementation.LoginModelCallBack
import com.dorlenia.personal.model.repository.implementation.LoginRepository
import com.dorlenia.personal.model.repository.implementation.locksmith.CurrentLocksmithHelper
import com.dorlenia.personal.model.repository.implementation.rollcall.RollcallAttendaceListModelCallBack
import com.dorlenia.personal.model.repository.implementation.rollcall.RollcallAttendanceListRepository
import com.dorlenia.personal.model.repository.implementation.rollcall.RollcallCoursesRepository
import com.dorlenia.personal.model.repository.implementation.rollcall.RollcallCutoffDateRepository
import com.dorlenia.personal.model.repository.implementation.rollcall.RollcallCuttModelCallBack
import com.dorlenia.personal.model.repository.implementation.rollcall.RollcallModelCallBack
import com.dorlenia.personal.model.repository.implementation.rollcall.RollcallPutAttendanceListRepository
import com.dorlenia.personal.model.repository.implementation.rollcall.RollcallPutModelCallBack
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.assistance.AssistanceClassInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel

class AssistanceClassViewModel (context: Application)  : BaseViewModel(context), RollcallAttendaceListModelCallBack, RollcallModelCallBack, RollcallCuttModelCallBack, RollcallPutModelCallBack, LoginModelCallBack{
    /**
     * Second step of postAttendanceList. Every status other than INCORRECT_USER_OR_PASSWORD leads
     * to posting the list stored in attendance.
     */
    override fun loginAnswerBack(token: UserProfile, loginStatus: ModelStatusCode) {
        messenger.hideLoader()
        if (loginStatus == ModelStatusCode.INCORRECT_USER_OR_PASSWORD) {
            messenger.logout()
        }
        else{
            rollcallPutRepository.postAttendanceListFromService(attendance)
        }
    }

    /**
     * Shows the message with an empty first argument after hiding the loader.
     */
    override fun noAnswerBack(mensaje: String) {
        messenger.hideLoader()
        messenger.sendMessage("", mensaje)
    }

    /**
     * Each repository gets this view model as its callback, so its results arrive at the overrides
     * in this class.
     */
    private val rollcallAtendance = RollcallAttendanceListRepository(context, this)
    private val rollcallRepository = RollcallCoursesRepository(context, this)
    private val rollcallCuttRepository = RollcallCutoffDateRepository(context, this)
    private val rollcallPutRepository = RollcallPutAttendanceListRepository(context,this)

    val context: Context = context
    private val tag = javaClass.simpleName
    lateinit var messenger: DORLENIABaseUI

    /**
     * The last course id given to getAttendanceList or getCourse, and empty until one of them
     * runs.
     */
    var courseId: String = ""

    /**
     * Starts as a database query for the empty id; no method here replaces it.
     */
    var courseAttendance: LiveData<RollcallAttendance> = rollcallAtendance.getAllAttendanceFromDB("")
    /**
     * getCourse replaces this LiveData, so observers must read the property again after that call
     * to see the requested course.
     */
    var course: LiveData<RollcallCourses> = rollcallRepository.getCourseByIdFromDB("")


    lateinit var builder : AssistanceClassInteface
    /**
     * Set by postAttendanceList and read in loginAnswerBack; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var attendance : List<Students>

    /**
     * Shows the loader, which attendanceListAnswerBack hides before building the view.
     */
    fun getAttendanceList(courseId: String, date: String){
        messenger.showLoader()
        this.courseId = courseId
        rollcallAtendance.getAttendanceFromService(courseId, date)
    }



    fun getCourse(courseId: String){
        this.courseId = courseId
        course = rollcallRepository.getCourseByIdFromDB(courseId)
    }

    /**
     * The result arrives in rollcallCuttAnswerBack; this request shows no loader.
     */
    fun getCutoffDate(courseId: String, externalId: String){
        rollcallCuttRepository.getCutoffDateFromService(courseId,externalId)
    }

    /**
     * A null CurrentSessionHelper instance throws here, before the try block.
     */
    fun postAttendanceList(attendance: List<Students>){
        messenger.showLoader()
        this.attendance = attendance
        val userId = CurrentSessionHelper.getInstance(this.context)!!.userId
        val password = CurrentSessionHelper.getInstance(this.context)!!.password

        // Uses the keychain of the current locksmith; a null locksmith, keychain or password, or
        // any other exception, moves to the fallback below.
        try {
            val repository = LoginRepository(
                context,
                CurrentLocksmithHelper.getInstance(context).locsmith!!.collaboratorLoginKeychain!!,
                this
            )
            repository.doLogin(userId, password!!)
        }
        catch (e : Exception){
            // Fall back to the locksmith stored at first launch
            Log.i(tag, "getUpressItemByCategoryFromService Catch->" )
            // Parses the locksmith JSON saved in preferences; an exception in this branch is not
            // caught here.
            var gson = Gson()
            val locksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(this.context).getInitialLockSmith() , Locksmith::class.java)
            Log.i(tag, "getUpressItemByCategoryFromService->" + locksmith)

            val repository = LoginRepository(
                context,
                locksmith!!.collaboratorLoginKeychain!!,
                this
            )
            repository.doLogin(userId, password!!)
        }
    }

    override fun listEventsAnswerBack(features: List<RollcallCourses>?, status: APIStatusCode) {

    }

    override fun noEventsAnswerBack(mensaje: String) {

    }

    /**
     * Ends the request from getAttendanceList; the status argument is not checked.
     */
    override fun attendanceListAnswerBack(attendanceClass: RollcallAttendance, status: APIStatusCode) {
        messenger.hideLoader()
        builder.constructView(attendanceClass)
    }


    override fun rollcallCuttAnswerBack(cutOffdate: RollcallCutoffdate, status: APIStatusCode) {
        builder.constructCutOffDate(cutOffdate)
    }

    /**
     * Codes 1, 2 and 3 each show their own message, and only code 1 asks builder to reload; any
     * other code shows no message. The loader is hidden in every case.
     */
    override fun rollcallPutAttendanceAnswerBack(response: ResponsePut, status: APIStatusCode) {

        when(response.code){
            1 -> {
                messenger.sendMessage("","Todos los registros se han guardado correctamente")
                builder.checkForReload()
            }

            2 -> {
                messenger.sendMessage("","No fue posible generar los registros a insertar")
            }

            3 -> {
                messenger.sendMessage("","No se guardaron los registros de la lista")
            }
        }
        messenger.hideLoader()
    }


/**
 * Hides the loader without showing mensaje.
 */
override fun rollcallPutAttendanceFailAnswerBack(mensaje: String) {
    messenger.hideLoader()
}

override fun rollcallCuttFailAnswerBack(mensaje: String) {

}
}
