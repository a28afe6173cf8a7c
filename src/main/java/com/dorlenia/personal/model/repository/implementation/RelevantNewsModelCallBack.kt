/*
 * Callback receiving a possibly null list of relevant home news with its API status.
 */
package com.dorlenia.personal.model.repository.implementation

import com.dorlenia.personal.model.entities.home.HomeRelevantNews
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface RelevantNewsModelCallBack {

   fun newsAnswerBack(relevantNews: List<HomeRelevantNews>?,status: APIStatusCode)
}
