/*
 * Loads the mails of one category for a detail screen. getMailOfDay checks connectivity, shows the
 * loader and asks the repository for that category from the service. The repository answers
 * through mailOfDayAnswerBack, which hides the loader and passes the list to the builder. builder
 * and messenger are lateinit, so both must be set before either method runs.
 */
package com.dorlenia.personal.viewmodel.features.mail_of_day

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.mail_of_day.DetailMailOfDayModelCallBack
import com.dorlenia.personal.model.repository.implementation.mail_of_day.MailOfDayDetailRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.mail_of_day.MailOfDayDetailInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class MailOfDayDetailViewModel : BaseViewModel, DetailMailOfDayModelCallBack {

    private val tag : String = javaClass.simpleName

    private val context : Context
    private val mailOfDayRepository : MailOfDayDetailRepository

    lateinit var builder : MailOfDayDetailInteface
    lateinit var messenger : DORLENIABaseUI

    var mailsOfDay : LiveData<List<MailOfDay>>
    var idCategory : Int = -1


    constructor(context: Application) : super(context) {
        this.context  = context
        // The repository gets this view model as its callback, so service answers come back
        // through mailOfDayAnswerBack.
        this.mailOfDayRepository = MailOfDayDetailRepository(this.context, this)
        // At construction the database query uses -1 as the category.
        this.mailsOfDay = mailOfDayRepository.getMailOfDayFromDB(-1)
    }

    fun getMailOfDay(idCategory : Int) {
        // When offline, only noInternet is called: no loader is shown, idCategory keeps its old
        // value and no callback follows.
        if(!ConnectivityUtils.isOnline(context)) {
            this.builder.noInternet()
        } else {
            this.idCategory = idCategory
            this.messenger.showLoader()
            mailOfDayRepository.getMailOfDayFromService(idCategory)
        }
    }





    override fun mailOfDayAnswerBack(mails: List<MailOfDay>, status: APIStatusCode) {
        this.messenger.hideLoader()
        // An empty list goes to noItems instead of constructView, and status plays no part in the
        // choice.
        if(mails.count() == 0) {
            this.builder.noItems()
        } else {
            this.builder.constructView(mails)
        }
    }
}
