/*
 * Receives the result of a token reset request: the PostTokenResponse with its status on success,
 * or a message on failure.
 */
package com.dorlenia.personal.model.repository.implementation.token

import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.response.PostTokenResponse

interface ResetTokenModelCallBack {

    fun successResetTokenAnswerBack(response: PostTokenResponse, status: APIStatusCode)

    fun errorResetTokenAnswerBack(mensaje: String)

}
