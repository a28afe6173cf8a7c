package com.dorlenia.personal.model.repository.api.jwt

/**
 * Signs the locksmith JWT (HS256) with the bootstrap AES key. expiration is an epoch time in
 * milliseconds; the claim exp carries it in seconds.
 */
object LocksmithJWTHelper {

    /**
     * iat is used as given; exp drops the milliseconds, so expiration 90500 gives exp 90.
     */
    fun createJWT(issuedAt: Int, expiration: Long, key: String): String =
        PersonalJWTHelper.sign("{\"iat\":$issuedAt,\"exp\":${expiration / 1000}}", key)
}
