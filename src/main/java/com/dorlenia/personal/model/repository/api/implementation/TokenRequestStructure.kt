/*
 * Pairs an id with a device imei; both are nullable, null by default, and printed by toString.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class TokenRequestStructure(
    var id: Long? = null,
    var imei: String? = null
) {
    override fun toString(): String {
        return "TokenRequestStructure(id=$id, imei=$imei)"
    }
}
