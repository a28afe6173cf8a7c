/*
 * Callback contract that reports a profile database action's result as success or error, along
 * with its data.
 */
package com.dorlenia.personal.model.repository.implementation.upress

import com.dorlenia.personal.model.repository.database.room.DBActions

interface UserProfileCallBack {
    fun userProfileError(data: Any, action: DBActions)
    fun userProfileSucces(data: Any, action: DBActions)
}
