/*
 * Loads the mail categories for the category screen. The categories LiveData starts as the
 * repository's database query. getCategories checks connectivity, shows the loader and asks the
 * repository to fetch categories from the service, and the repository answers through
 * categoriesAnswerBack. builder and messenger are lateinit and must be set before either method
 * runs.
 */
package com.dorlenia.personal.viewmodel.features.mail_of_day

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.mail_of_day.CategoryMailOfDay
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.mail_of_day.MailOfDayModelCallBack
import com.dorlenia.personal.model.repository.implementation.mail_of_day.MailOfDayRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.mail_of_day.MailOfDayCategoryInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class MailOfDayViewModel : BaseViewModel, MailOfDayModelCallBack {

    private val tag : String = javaClass.simpleName

    private val context : Context
    private val mailOfDayRepository : MailOfDayRepository

    lateinit var builder : MailOfDayCategoryInteface
    lateinit var messenger : DORLENIABaseUI

    var categories : LiveData<List<CategoryMailOfDay>>


    constructor(context: Application) : super(context) {
        this.context  = context
        // The repository gets this view model as its callback for service answers.
        this.mailOfDayRepository = MailOfDayRepository(context,this)
        this.categories = mailOfDayRepository.getCategoriesFromDB()
    }

    // JVM name differs from the generated getter of `categories`
    @JvmName("getCategories_2")
    fun getCategories() {
        // When offline, only noInternet is called, so no loader is shown and no callback follows.
        if(!ConnectivityUtils.isOnline(context)) {
            this.builder.noInternet()
        } else {
            this.messenger.showLoader()
            mailOfDayRepository.getCategoriesFromService()
        }
    }


    override fun categoriesAnswerBack(features: List<CategoryMailOfDay>, status: APIStatusCode) {
        this.messenger.hideLoader()
        // An empty answer goes to noItems, and status is not consulted.
        if(features.isEmpty()) {
            this.builder.noItems()
        } else {
            // A non-empty answer does not reach the builder. Instead, categories is replaced by a
            // fresh database query, and the features list itself is not used.
            this.categories = mailOfDayRepository.getCategoriesFromDB()
        }
    }

}
