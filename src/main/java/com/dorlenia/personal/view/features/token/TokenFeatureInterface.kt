/*
 * Defines the callbacks a token screen implements so that lookup, PIN-step and posting results,
 * validation failure, offline state and reloads can reach its view.
 */
package com.dorlenia.personal.view.features.token

import com.dorlenia.personal.model.repository.api.response.GetTokenResponse
import com.dorlenia.personal.model.repository.api.response.PostTokenResponse

interface TokenFeatureInterface {
    fun reload()
    fun tokenPinSucces(step: Int, success: Boolean)
    fun constructView(responseService: GetTokenResponse)
    fun tokenPostSucces(response: PostTokenResponse)
    fun validationFail()
    fun noInternet()
}
