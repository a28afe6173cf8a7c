/*
 * Holds the state for the gospel screen. At construction it builds a GospelRepository with itself
 * as the callback and reads the gospels LiveData from the database. getGospels_2 checks
 * connectivity first: it either reports no internet, or shows the loader and requests the service.
 * gospelAnswerBack then hides the loader and either reports that there are no items or rereads
 * gospels from the database. builder and messenger are lateinit, so both must be set before
 * getGospels_2 is called.
 */
package com.dorlenia.personal.viewmodel.features.gospel

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.gospel.Gospel
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.GospelModelCallBack
import com.dorlenia.personal.model.repository.implementation.GospelRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.gospel.GospelInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.base.CurrentThemmeInterface
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class GospelViewModel(context: Application) : BaseViewModel(context), GospelModelCallBack,
    CurrentThemmeInterface {

    // Generics Variables
    val context: Context
    private val tag: String = this.javaClass.simpleName

    // UI Variables
    lateinit var builder: GospelInteface
    lateinit var messenger: DORLENIABaseUI;

    // Repository Variables
    private val gospelRepository: GospelRepository

    // LiveData
    var gospels: LiveData<List<Gospel>>

    init {
        this.context = context
        gospelRepository = GospelRepository(this.context, this)
        gospels = gospelRepository.getGospelFromDB()
    }

    fun getGospels_2() {
        // Returning here skips showLoader, so an offline call never needs a matching hideLoader.
        if (!ConnectivityUtils.isOnline(context)){
            builder.noInternet()
            return
        }
        messenger.showLoader()
        gospelRepository.getGospelFromService()
    }

    override fun gospelAnswerBack(features: List<Gospel>, status: APIStatusCode) {
        messenger.hideLoader()
        if (features.isEmpty()) {
            builder.noItems()
        }
        else {
            this.gospels = gospelRepository.getGospelFromDB()
        }

    }

}
