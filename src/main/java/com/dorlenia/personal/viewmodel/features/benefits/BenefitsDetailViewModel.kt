/*
 * Reads one benefit detail from the local database and sends a user's rating of a benefit to the
 * repository. getBenefitsByCategory must run before benefits is read, since that lateinit property
 * is assigned only there. A rating keeps the loader up until the repository answers. It answers
 * through benefitsSendQualifyFoundAnswerBack, which shows a thank-you message, or through
 * benefitsNotFoundDetailAnswerBack.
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
import com.dorlenia.personal.view.features.benefits.BenefitDetailInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.base.CurrentThemmeInterface

class BenefitsDetailViewModel(app: Application) : BaseViewModel(app), BenefitsDetailModelCallBack,
    CurrentThemmeInterface {
    private val tag: String = this.javaClass.simpleName
    val context: Context
    private val benefitsRepository: BenefitDetailRepository
    lateinit var builder: BenefitDetailInteface
    lateinit var messenger: DORLENIABaseUI
    lateinit var benefits: LiveData<BenefitDetail>
    var idCategory=0;

    init {
        context = app
        benefitsRepository = BenefitDetailRepository(context, this)
    }

    /**
     * There is no connectivity check because the detail comes from the database. The loader is
     * shown and hidden within this one call, around obtaining the LiveData.
     */
    fun getBenefitsByCategory(idCategory:Int) {
        messenger.showLoader()
        this.idCategory=idCategory
        benefits = benefitsRepository.getBenefitsDetailFromDB(idCategory)
        messenger.hideLoader()

    }
    fun sendQualification(companyId:Int,benefitId:Int,rating:Int,message:String) {
        messenger.showLoader()
        benefitsRepository.sendQualification(companyId,benefitId,rating,message)

    }

    /**
     * The list passed here is not used by this view model.
     */
    override fun benefitsDetailAnswerBack(benefits: List<BenefitDetail>, status: APIStatusCode) {

    }

    override fun benefitsNotFoundDetailAnswerBack() {
        messenger.hideLoader()
        builder.noItems()
    }

    override fun benefitsSendQualifyFoundAnswerBack() {
        messenger.hideLoader()
        messenger.sendMessage("!Gracias por enviarnos tus comentarios","")
    }
}
