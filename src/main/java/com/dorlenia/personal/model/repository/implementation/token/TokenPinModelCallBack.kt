/*
 * Receives a pin request result: a status string on success, or a message on failure.
 */
package com.dorlenia.personal.model.repository.implementation.token

interface TokenPinModelCallBack {

    fun successTokenPinAnswerBack(statusCode: String)

    fun errorTokenPinAnswerBack(mensaje: String)

}
