package com.dorlenia.personal.model.entities.locksmith

import com.google.gson.annotations.SerializedName
import com.dorlenia.personal.model.entities.aes.AESKeychain
import com.dorlenia.personal.model.entities.jwt.JWTKeychain

class IDDKeychain {
    /**
     * Gson reads the JSON key "AES" here; the field stays null when that key is absent.
     */
    @SerializedName(value = "AES")
    @JvmField
    var AESKeychain: AESKeychain? = null

    @SerializedName(value = "JWT")
    @JvmField
    var JWTKeychain: JWTKeychain? = null

    // The other forms callers use for the two keychains. The fields above have no JVM getters, so
    // these names do not clash with them.
    val aesKeychain: AESKeychain? get() = AESKeychain
    val jwtKeychain: JWTKeychain? get() = JWTKeychain
    fun getAESKeychain(): AESKeychain? = AESKeychain
    fun getJWTKeychain(): JWTKeychain? = JWTKeychain

    override fun toString(): String =
        "IDDKeychain(AES=$AESKeychain, JWTKeychain=$JWTKeychain)"
}
