/*
 * Loads PFI courses for a category. The init block binds courses to the repository's
 * local-database query, and getCoursesByCategory asks the repository to fetch from the service
 * when the device is online. The repository reports back through the PfiCoursesModelCallBack
 * methods on this class, which tell builder to draw the list or show an empty state. Because
 * messenger and builder are lateinit, the view must assign them before any fetch or callback runs.
 */
package com.dorlenia.personal.viewmodel.features.pfi

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.pfi.PfiCourses
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.pfi.PfiCoursesModelCallBack
import com.dorlenia.personal.model.repository.implementation.pfi.PfiCoursesRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.pfi.PfiCoursesInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class PfiCoursesViewModel(context: Application) : BaseViewModel(context), PfiCoursesModelCallBack {

    private val pfiRepository: PfiCoursesRepository
    private val tag = this.javaClass.simpleName
    private val context: Context = context
    lateinit var messenger: DORLENIABaseUI
    var categoryId:Int = -1
    var courses:LiveData<List<PfiCourses>>
    lateinit var builder: PfiCoursesInteface


    init {
        pfiRepository = PfiCoursesRepository(context, this)
        // This runs while categoryId still holds its default of -1, so the query is made for -1.
        // It is not redone when getCoursesByCategory later changes categoryId.
        courses = pfiRepository.getCoursesByCategoryFromDB(categoryId)
    }

    fun getCoursesByCategory(categoryId: Int){
        if (!ConnectivityUtils.isOnline(context)) {
            builder.noInternet()
        } else {
            // categoryId is only stored on the online path, so an offline call leaves the previous
            // value in place.
            this.categoryId = categoryId
            messenger.showLoader()
            pfiRepository.getPfiCategoryFromService(categoryId)
        }
    }

    override fun pfiCoursesAnswerBack(courses: List<PfiCourses>, status: APIStatusCode) {
        messenger.hideLoader()
        // The status argument is not read here. Only whether the list is empty decides between
        // noItems and constructView.
        if (courses.isEmpty()){
            builder.noItems()
        }else{
            builder.constructView(courses)
        }
    }

    override fun pfiCoursesiesNotFoundDetailAnswerBack() {
        builder.noItems()
    }

}
