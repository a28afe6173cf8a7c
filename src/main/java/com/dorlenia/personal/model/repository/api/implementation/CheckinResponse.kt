/*
 * Status and message pair; message has no default, so it must be supplied.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class CheckinResponse (
    var status: Int? = null,
    var message: String
				)
