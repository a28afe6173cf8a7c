/*
 * Receives the benefit list and service status from BenefitsRepository.
 */
package com.dorlenia.personal.model.repository.implementation.benefit

import com.dorlenia.personal.model.entities.benefits.Benefit
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface BenefitsModelCallBack {
    fun benefitsAnswerBack(features: List<Benefit>, status: APIStatusCode)
}
