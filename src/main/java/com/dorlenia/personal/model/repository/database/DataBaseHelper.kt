package com.dorlenia.personal.model.repository.database

import android.content.Context
import android.os.AsyncTask
import com.dorlenia.personal.model.repository.database.room.PersonalDB

/**
 * Empties the local database, as on logout.
 */
class DataBaseHelper(private val context: Context, private val callback: DataBaseHelperCallBack) {

    /**
     * Deletes the rows of every table in the background, then tells the callback on the main
     * thread.
     */
    fun clearAll() {
        ClearAllAsyncTask(PersonalDB.getInstance(context), callback).execute()
    }

    /**
     * With a null db nothing is cleared, yet clearAllSuccess is still called.
     */
    private class ClearAllAsyncTask(private val db: PersonalDB?, private val callback: DataBaseHelperCallBack) :
        AsyncTask<Void, Void, Void>() {

        override fun doInBackground(vararg params: Void?): Void? {
            // Room refuses clearAllTables on the main thread, hence the background task.
            db?.clearAllTables()
            return null
        }

        override fun onPostExecute(result: Void?) {
            callback.clearAllSuccess()
        }
    }
}
