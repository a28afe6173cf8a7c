/*
 * Describes the JSON request body that LocksmithService encrypts and sends.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class KeyLockmithStructure(
    val configProject: String? = null)
