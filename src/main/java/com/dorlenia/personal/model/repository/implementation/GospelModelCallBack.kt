/*
 * Receives the gospel list and API status that GospelRepository forwards after a service reply.
 */
package com.dorlenia.personal.model.repository.implementation

import com.dorlenia.personal.model.entities.gospel.Gospel
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface GospelModelCallBack{
    fun gospelAnswerBack(features: List<Gospel>, status: APIStatusCode)
}
