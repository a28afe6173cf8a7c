/*
 * Receives the result of fetching a token: a GetTokenResponse with its status, or a message when
 * the request fails.
 */
package com.dorlenia.personal.model.repository.implementation.token

import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.response.GetTokenResponse

interface TokenGetModelCallBack {

    fun successAnswerBack(response: GetTokenResponse, status: APIStatusCode)

    fun errorAnswerBack(mensaje: String)

}
