/*
 * Gson fills apiKey and jwtKey from the API_KEY and JWT_KEY names; absent ones stay null.
 */
package com.dorlenia.personal.model.entities.jwt

import com.google.gson.annotations.SerializedName

class JWTKeychain {
    @SerializedName("API_KEY")
    var apiKey : String? = null
    @SerializedName("JWT_KEY")
    var jwtKey : String? = null
    override fun toString(): String {
        return "JWTKeychain(apiKey=$apiKey, jwtKey=$jwtKey)"
    }
}
