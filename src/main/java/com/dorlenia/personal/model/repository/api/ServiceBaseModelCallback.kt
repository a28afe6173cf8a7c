/*
 * Single-method callback through which services deliver a payload and a status.
 */
package com.dorlenia.personal.model.repository.api

interface ServiceBaseModelCallback {
    fun answerBack(response : Any? , status:Any?)
}
