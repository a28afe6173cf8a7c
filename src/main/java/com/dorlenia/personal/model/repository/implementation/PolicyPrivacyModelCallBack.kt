/*
 * Callback receiving privacy policy text together with a model status code.
 */
package com.dorlenia.personal.model.repository.implementation

import com.dorlenia.personal.model.base.ModelStatusCode

interface PolicyPrivacyModelCallBack {

    fun policyPrivacyAnswerBack(policyContent:String, status: ModelStatusCode)
}
