/*
 * Holds nullable appId, osId and id fields, each defaulting to null.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class FeaturesRequestStructure (var appId : Int? = null, var osId : Int? = null, var id : Long? = null)
