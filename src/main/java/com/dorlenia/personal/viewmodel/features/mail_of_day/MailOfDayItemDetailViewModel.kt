/*
 * Loads one mail of a category for its detail screen. getMailOfDay stores both ids, shows the
 * loader and asks the repository for that item from the service. The repository answers through
 * mailOfDayAnswerBack, which hides the loader and passes the mail to the builder. builder and
 * messenger are lateinit and must be set before either method runs.
 */
package com.dorlenia.personal.viewmodel.features.mail_of_day

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.mail_of_day.ItemDetailMailOfDayModelCallBack
import com.dorlenia.personal.model.repository.implementation.mail_of_day.MailOfDayItemDetailRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.mail_of_day.MailOfDayItemDetailInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel

class MailOfDayItemDetailViewModel : BaseViewModel, ItemDetailMailOfDayModelCallBack {


    private val tag : String = javaClass.simpleName

    private val context : Context
    private val mailOfDayRepository : MailOfDayItemDetailRepository

    lateinit var builder : MailOfDayItemDetailInteface
    lateinit var messenger : DORLENIABaseUI

    var mailsOfDay : LiveData<MailOfDay>
    var idCategory : Int = -1
    var itemId : Int = -1


    constructor(context: Application) : super(context) {
        this.context  = context
        // The repository gets this view model as its callback, so answers arrive through
        // mailOfDayAnswerBack.
        this.mailOfDayRepository = MailOfDayItemDetailRepository(this.context, this)
        // At construction the database query uses -1 for both the category and the item.
        this.mailsOfDay = mailOfDayRepository.getMailOfDayFromDB(-1,-1)
    }

    fun getMailOfDay(idCategory : Int, itemId : Int) {
        this.idCategory = idCategory
        this.itemId = itemId
        this.messenger.showLoader()
        mailOfDayRepository.getMailOfDayFromService(idCategory, itemId)
    }

    override fun mailOfDayAnswerBack(mails: MailOfDay, status: APIStatusCode) {
        this.messenger.hideLoader()
        // Every answer goes to constructView whatever its status, since a single mail has no empty
        // case here.
        this.builder.constructView(mails)
    }
}
