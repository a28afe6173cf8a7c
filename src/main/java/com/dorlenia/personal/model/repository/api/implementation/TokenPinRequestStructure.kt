/*
 * Has the same shape as TokenPinPostRequestStructure without imei: an id, mobile number and pin,
 * each nullable and null by default.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class TokenPinRequestStructure(
    var id: Long? = null,
    var mobile: String? = null,
    var pin: String? = null
) {
    override fun toString(): String {
        return "TokenPinRequestStructure(id=$id, mobile=$mobile, pin=$pin)"
    }
}
