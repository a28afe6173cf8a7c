/*
 * Receives a bare success, or an error message, after pin validation.
 */
package com.dorlenia.personal.model.repository.implementation.token

interface TokenValidationModelCallBack {
    fun successTokenValidationAnswerBack();
    fun errorTokenValidationAnswerBack(mensaje: String);
}
