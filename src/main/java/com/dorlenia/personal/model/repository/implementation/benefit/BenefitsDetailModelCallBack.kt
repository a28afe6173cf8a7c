/*
 * Receives benefit detail results, a not-found answer, or a successful rating from
 * BenefitDetailRepository.
 */
package com.dorlenia.personal.model.repository.implementation.benefit

import com.dorlenia.personal.model.entities.benefits.BenefitDetail
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface BenefitsDetailModelCallBack {
    fun benefitsDetailAnswerBack(features: List<BenefitDetail>, status: APIStatusCode)
    fun benefitsNotFoundDetailAnswerBack()
    fun benefitsSendQualifyFoundAnswerBack()

}
