/*
 * Callback that receives a list of Feature items together with the APIStatusCode of the request.
 */
package com.dorlenia.personal.model.repository.implementation

import com.dorlenia.personal.model.entities.features.Feature
import com.dorlenia.personal.model.repository.api.APIStatusCode

interface FeaturesModelCallBack {
    fun featuresAnswerBack(features: List<Feature>, status: APIStatusCode)
}
