/*
 * Backs the PFI course detail screen, which shows a course from the database and can subscribe the
 * user to it. getCourse looks up the course by category and course id. Subscribing has two steps:
 * subscribeCourse shows the loader and logs in with the session credentials, then loginAnswerBack
 * either logs out or calls the subscribe service with the returned token. The field courseId
 * carries the chosen course between these two steps, and successAnswerBack or errorAnswerBack ends
 * the flow.
 */
package com.dorlenia.personal.viewmodel.features.pfi

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.pfi.PfiCourses
import com.dorlenia.personal.model.entities.profile.UserProfile
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.LoginModelCallBack
import com.dorlenia.personal.model.repository.implementation.LoginRepository
import com.dorlenia.personal.model.repository.implementation.locksmith.CurrentLocksmithHelper
import com.dorlenia.personal.model.repository.implementation.pfi.PfiCoursesModelCallBack
import com.dorlenia.personal.model.repository.implementation.pfi.PfiCoursesRepository
import com.dorlenia.personal.model.repository.implementation.pfi.PfiSubscribeCourseModelCallBack
import com.dorlenia.personal.model.repository.implementation.pfi.PfiSubscribeCourseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.pfi.PfiCourseDetailInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel

class PfiCourseDetailViewModel(context: Application) : BaseViewModel(context), PfiCoursesModelCallBack, PfiSubscribeCourseModelCallBack, LoginModelCallBack {

    private val tag = javaClass.simpleName
    /**
     * Set in init and replaced by each getCourse call.
     */
    var course : LiveData<PfiCourses>

    // Interface para cambios de UI
    lateinit var builder : PfiCourseDetailInteface
    lateinit var messenger : DORLENIABaseUI
    /**
     * Both ids stay at -1 until getCourse or subscribeCourse sets them.
     */
    var categoryId : Int = -1
    var courseId : Int = -1

    // CONTEXT
    val context: Context = context

    // Base de datos
    private val pfiRepository = PfiCoursesRepository(context,this)
    private val pfiSubscribeRepository = PfiSubscribeCourseRepository(context,this)


    init {

        // Gives the field a value before any ids are known.
        course = pfiRepository.getCourseFromDB(-1,-1)
    }

    // Consultar curso
    fun getCourse(_categoryId : Int, _courseId : Int) {
        categoryId = _categoryId
        courseId = _courseId
        // Replaces the reference, so the screen must read course again after this call.
        course = pfiRepository.getCourseFromDB(categoryId,courseId)
    }

    // Subscribe COURSE
    fun subscribeCourse(courseId : Int) {

        messenger.showLoader()
        // Stored because loginAnswerBack reads courseId when it sends the subscription.
        this.courseId = courseId
        val userId = CurrentSessionHelper.getInstance(context).userId
        val password = CurrentSessionHelper.getInstance(context).password
        var loginRepository: LoginRepository

        // Any exception in this block sends control to the catch. This includes the !! on a null
        // locksmith, a null keychain or a null password.
        try {
            loginRepository = LoginRepository(context,CurrentLocksmithHelper.getInstance(context).locsmith!!.collaboratorLoginKeychain!!,this)
            loginRepository.doLogin(userId,password!!)
        }catch (e : Exception){
            Log.i(tag,"getGospelFromService Catch->")

            // The fallback parses the locksmith JSON saved in preferences and logs in with its
            // keychain instead. Exceptions thrown in here are not caught.
            val gson = Gson()
            val initialLockSmith = PersonalPreferencesSingleton.getInstance(context).initialLockSmith
            val lockSmith = gson.fromJson(initialLockSmith, Locksmith::class.java)

            Log.i(tag,"getGospelFromService->"+lockSmith)
            loginRepository = LoginRepository(context,lockSmith!!.collaboratorLoginKeychain!!,this)

            loginRepository.doLogin(userId,password!!)
        }
    }

    override fun pfiCoursesAnswerBack(courses: List<PfiCourses>, status: APIStatusCode) {
        // Hides the loader and ignores the returned list.
        messenger.hideLoader()
    }

    override fun pfiCoursesiesNotFoundDetailAnswerBack() {
        // Shows the empty state without calling hideLoader.
        builder.noItems()
    }

    override fun successAnswerBack(message: String, status: APIStatusCode) {
        messenger.hideLoader()
        // Passes the service message with an empty first argument.
        messenger.sendMessage("",message)
    }

    override fun errorAnswerBack(message: String) {
        messenger.hideLoader()
        // On error, the screen shows the empty state after the loader is hidden.
        builder.noItems()
    }

    override fun loginAnswerBack(token: UserProfile, loginStatus: ModelStatusCode) {
        messenger.hideLoader()
        // Wrong credentials end the session instead of retrying. Any other status goes on to the
        // subscription.
        if (loginStatus == ModelStatusCode.INCORRECT_USER_OR_PASSWORD) {
            messenger.logout()
        } else {
            // Uses the courseId stored in subscribeCourse; a null token throws here.
            pfiSubscribeRepository.subscribeCourseService(courseId,token.token!!)
        }
    }

}
