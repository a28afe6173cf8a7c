/*
 * Loads the benefits of one category from the service and falls back to a local query when none
 * are found. getBenefitsByCategory checks connectivity, shows the loader and asks the repository.
 * The repository answers through benefitsDetailAnswerBack with the list, or through
 * benefitsNotFoundDetailAnswerBack when there is none, and both hide the loader.
 */
package com.dorlenia.personal.viewmodel.features.benefits

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.benefits.BenefitDetail
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.implementation.benefit.BenefitDetailRepository
import com.dorlenia.personal.model.repository.implementation.benefit.BenefitsDetailModelCallBack
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.benefits.BenefitsByCategoryInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.base.CurrentThemmeInterface
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class BenefitsByCategoryViewModel(app: Application) : BaseViewModel(app), BenefitsDetailModelCallBack,
    CurrentThemmeInterface {
    private val tag: String = this.javaClass.simpleName
    val context: Context
    private val benefitsRepository: BenefitDetailRepository
    lateinit var builder: BenefitsByCategoryInteface
    lateinit var messenger: DORLENIABaseUI
    /**
     * Holds the last category requested. It is set only after the connectivity check passes, so it
     * keeps its old value when offline.
     */
    var idCategory=0;
    var benefits: LiveData<List<BenefitDetail>>

    init {
        context = app
        benefitsRepository = BenefitDetailRepository(context, this)
        // Starts with the local query for category -1, whatever category is requested later.
        benefits = benefitsRepository.getBenefitsByCategoryFromDB(-1)
    }

    fun getBenefitsByCategory(idCategory:Int) {
        if (!ConnectivityUtils.isOnline(context)) {
            builder.noInternet()
            return
        }
        this.idCategory=idCategory
        messenger.showLoader()
        benefitsRepository.getBenefitsByCategoryFromService(idCategory)
    }


    override fun benefitsDetailAnswerBack(benefits: List<BenefitDetail>, status: APIStatusCode) {
        messenger.hideLoader()
        builder.constructView(benefits)

    }

    override fun benefitsNotFoundDetailAnswerBack() {
        messenger.hideLoader()
        builder.noItems()
        // Assigning a new LiveData replaces the object, so a view must read the property again to
        // observe this query.
        this.benefits = benefitsRepository.getBenefitsByCategoryFromDB(-1)
    }

    override fun benefitsSendQualifyFoundAnswerBack() {
    }
}
