/*
 * Receives the pin deletion result: the service's status string on success, or an error message.
 */
package com.dorlenia.personal.model.repository.implementation.token

interface TokenPinDeleteModelCallBack {

    fun successTokenPinDeleteAnswerBack(statusCode: String)

    fun errorTokenPinDeleteAnswerBack(mensaje: String)

}
