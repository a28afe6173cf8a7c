/*
 * Receives the login result as a profile plus a model status, with an empty UserProfile on
 * failure.
 */
package com.dorlenia.personal.model.repository.implementation

import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.entities.profile.UserProfile

interface LoginModelCallBack{
    fun loginAnswerBack(token: UserProfile, loginStatus: ModelStatusCode)
}
