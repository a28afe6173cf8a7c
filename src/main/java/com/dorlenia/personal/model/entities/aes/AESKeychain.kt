package com.dorlenia.personal.model.entities.aes

/**
 * The AES parameters AESEncryptor works with. Open so that a fixed keychain can extend it; Gson
 * reads the JSON keys of the same names and leaves absent ones null.
 */
open class AESKeychain {
    var blockSize: Int? = null
    /**
     * AESEncryptor throws on a null key or iv, so both must be set before use.
     */
    var key: String? = null
    var inputKey: String? = null
    var iv: String? = null
}
