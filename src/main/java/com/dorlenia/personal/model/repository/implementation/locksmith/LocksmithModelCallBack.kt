/*
 * Callback contract through which LocksmithRepository reports a loaded locksmith with its status,
 * a validation result, or an error message.
 */
package com.dorlenia.personal.model.repository.implementation.locksmith

import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.entities.locksmith.Locksmith

interface LocksmithModelCallBack {
    fun locksmithAnswerBack(locsmith: Locksmith, status: ModelStatusCode)
    fun locksmithValidationAnswerBack(locsmith: Locksmith, status: ModelStatusCode)
    fun errorLocksmith(message: String)
}
