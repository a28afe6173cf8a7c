package com.dorlenia.personal.model.repository.api.response

/**
 * Envelope of every API_SERVER reply; cryptData is the AES-encrypted payload.
 */
class PersonalAPIStandardResponse {
    var statusCode: Int? = null
    var message: String? = null
    /**
     * Still encrypted here; every field is null when the reply leaves it out.
     */
    var cryptData: String? = null
    var error: Boolean? = null
}
