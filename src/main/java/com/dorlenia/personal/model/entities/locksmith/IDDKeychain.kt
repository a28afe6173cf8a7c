package com.dorlenia.personal.model.entities.locksmith

import com.google.gson.annotations.SerializedName
import com.dorlenia.personal.model.entities.aes.AESKeychain
import com.dorlenia.personal.model.entities.jwt.JWTKeychain

class IDDKeychain {
    /**
     * Gson reads the JSON key "AES" here; the field stays null when that key is absent.
     */
    @SerializedName(value = "AES")
    var AESKeychain: AESKeychain? = null

    @SerializedName(value = "JWT")
    var JWTKeychain: JWTKeychain? = null

    override fun toString(): String =
        "IDDKeychain(AES=$AESKeychain, JWTKeychain=$JWTKeychain)"
}
