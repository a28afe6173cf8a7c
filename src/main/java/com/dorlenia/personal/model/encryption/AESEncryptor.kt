package com.dorlenia.personal.model.encryption

import com.dorlenia.personal.model.entities.aes.AESKeychain
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding over the UTF-8 text. The 256-bit key is the SHA-256 of the keychain's key
 * string and the 16-byte IV the first half of the SHA-256 of its iv string, so any strings work.
 * The cipher text is standard Base64 without line breaks; decrypt also takes it wrapped in lines.
 */
object AESEncryptor {

    fun encrypt(plain: String, keychain: AESKeychain): String =
        Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, keychain).doFinal(plain.toByteArray(Charsets.UTF_8)))

    /**
     * A null cipherText throws instead of returning an empty string.
     */
    fun decrypt(cipherText: String?, keychain: AESKeychain): String =
        String(cipher(Cipher.DECRYPT_MODE, keychain).doFinal(Base64.getMimeDecoder().decode(cipherText)), Charsets.UTF_8)

    private fun cipher(mode: Int, keychain: AESKeychain): Cipher {
        // Throws NullPointerException when the keychain has no key. The same applies to a missing
        // iv.
        val key = sha256(keychain.key!!)
        // Keeps the first 16 of the 32 digest bytes, since AES/CBC takes a 16-byte IV.
        val iv = sha256(keychain.iv!!).copyOf(16)
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv)) }
    }

    private fun sha256(text: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
}
