/*
 * Pairs a numeric id with a device imei, a mobile number and a pin; every field is nullable and
 * starts as null.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class TokenPinPostRequestStructure(
    var id: Long? = null,
    var imei: String? = null,
    var mobile: String? = null,
    var pin: String? = null
) {
    /**
     * Prints all four properties in declaration order, pin included.
     */
    override fun toString(): String {
        return "TokenPinPostRequestStructure(id=$id, imei=$imei, mobile=$mobile, pin=$pin)"
    }
}
