/*
 * Declares what a post-token repository reports back: a parsed response with its status, or an
 * error message.
 */
package com.dorlenia.personal.model.repository.implementation.token

import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.response.PostTokenResponse

interface TokenPostModelCallBack {
    fun successTokenPostAnswerBack(response: PostTokenResponse, status: APIStatusCode)
    fun errorTokenPostAnswerBack(mensaje: String);
}
