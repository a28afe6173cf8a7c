package com.dorlenia.personal.model.encryption

import com.dorlenia.personal.BuildConfig
import com.dorlenia.personal.model.entities.aes.AESKeychain

/**
 * The bootstrap keychain, built into the app: it encrypts the locksmith call, which fetches every
 * other keychain, and its key signs that call's JWT.
 */
object AESAncestral : AESKeychain() {
    /**
     * The values come from BuildConfig, so they are fixed when the app is built and shared by
     * every install.
     */
    init {
        blockSize = BuildConfig.LOCKSMITH_AES_BLOCK_SIZE
        key = BuildConfig.LOCKSMITH_AES_KEY
        iv = BuildConfig.LOCKSMITH_AES_IV
    }
}
