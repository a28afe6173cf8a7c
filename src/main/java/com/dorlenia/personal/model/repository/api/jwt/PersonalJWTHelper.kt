package com.dorlenia.personal.model.repository.api.jwt

import com.dorlenia.personal.model.entities.jwt.JWTKeychain
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs the per-request JWT (HS256) with the keychain's jwtKey. Claims: apiKey, iat and
 * exp = now + expiration (ms), both in epoch seconds.
 */
object PersonalJWTHelper {

    fun createJWT(keychain: JWTKeychain, expiration: Long): String {
        val now = System.currentTimeMillis()
        // Integer division truncates: now 1000999 ms with expiration 60000 gives iat 1000 and exp
        // 1060.
        val claims = "{\"apiKey\":\"${keychain.apiKey}\",\"iat\":${now / 1000},\"exp\":${(now + expiration) / 1000}}"
        // A null jwtKey throws NullPointerException here, before anything is signed.
        return sign(claims, keychain.jwtKey!!)
    }

    /** header.claims.signature, each part Base64url without padding. */
    internal fun sign(claims: String, key: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val content = encoder.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".toByteArray()) + "." +
            encoder.encodeToString(claims.toByteArray(Charsets.UTF_8))
        // The HMAC key is the UTF-8 bytes of key, so both sides must encode it the same way.
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256")) }
        return content + "." + encoder.encodeToString(mac.doFinal(content.toByteArray(Charsets.UTF_8)))
    }
}
