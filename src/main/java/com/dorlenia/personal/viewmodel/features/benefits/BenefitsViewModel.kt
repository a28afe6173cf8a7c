/*
 * Keeps a LiveData of all benefits read from the local database and refreshes it from the service
 * on request. getBenefits checks connectivity, shows the loader and asks the repository, which
 * answers through benefitsAnswerBack.
 */
package com.dorlenia.personal.viewmodel.features.benefits

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.benefits.Benefit
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.benefit.BenefitsModelCallBack
import com.dorlenia.personal.model.repository.implementation.benefit.BenefitsRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.benefits.BenefitsInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.base.CurrentThemmeInterface
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class BenefitsViewModel(app: Application) : BaseViewModel(app), BenefitsModelCallBack, CurrentThemmeInterface {
    private val tag: String = this.javaClass.simpleName
    val context: Context
    private val benefitsRepository: BenefitsRepository
    lateinit var builder: BenefitsInteface
    lateinit var messenger: DORLENIABaseUI
    var benefits: LiveData<List<Benefit>>

    init {
        context = app
        benefitsRepository = BenefitsRepository(context, this)
        // The view can observe cached benefits right away, before any service call.
        benefits = benefitsRepository.getBenefitsFromDB()
    }

    fun getBenefits() {
        if (!ConnectivityUtils.isOnline(context)) {
            builder.noInternet()
            return
        }
        messenger.showLoader()
        benefitsRepository.getBenefitsFromService()
    }

    /**
     * The status argument is not checked; only whether the list is empty decides the branch.
     */
    override fun benefitsAnswerBack(features: List<Benefit>, status: APIStatusCode) {
        messenger.hideLoader()
        if(features.isEmpty()){
            builder.noItems()
        }
        else{
            // A non-empty answer swaps in a fresh database LiveData instead of using features
            // directly, so the view must read benefits again to see it.
            this.benefits = benefitsRepository.getBenefitsFromDB()
        }
    }

}
