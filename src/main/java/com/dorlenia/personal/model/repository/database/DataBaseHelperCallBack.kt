package com.dorlenia.personal.model.repository.database

/**
 * Has no failure method; only completion of clearAll is reported.
 */
interface DataBaseHelperCallBack {
    /**
     * Called on the main thread once every table is empty.
     */
    fun clearAllSuccess()
}
