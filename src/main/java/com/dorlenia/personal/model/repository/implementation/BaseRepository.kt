/*
 * Gives each repository subclass the CurrentLocksmithHelper from getInstance(context).
 */
package com.dorlenia.personal.model.repository.implementation

import android.content.Context
import com.dorlenia.personal.model.repository.implementation.locksmith.CurrentLocksmithHelper

open class BaseRepository(context: Context){
    @JvmField
    val locksmitHelper: CurrentLocksmithHelper = CurrentLocksmithHelper.getInstance(context)

    fun getLocksmitHelper(): CurrentLocksmithHelper = locksmitHelper
}
