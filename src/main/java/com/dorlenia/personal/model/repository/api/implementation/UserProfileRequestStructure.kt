/*
 * Pairs a numeric id with a token string; both default to null, and toString prints the token in
 * full.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class UserProfileRequestStructure(
    var id: Long? = null,
    var token: String? = null
) {
    override fun toString(): String {
        return "UserProfileRequestStructure(id=$id, token=$token)"
    }
}
