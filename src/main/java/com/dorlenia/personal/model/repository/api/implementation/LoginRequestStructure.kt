package com.dorlenia.personal.model.repository.api.implementation

/**
 * Serialized by Gson into the login JSON, then encrypted with the AES keychain.
 */
data class LoginRequestStructure(
    /**
     * Id de usuario que desea hacer login
     */
    var id: Long? = null,
    /**
     * Password del usuario a loguearse
     */
    var password: String? = null)
