/*
 * Wraps LocksmithDao, taken from the shared PersonalDB, for callers that want a direct read and a
 * background insert with a completion callback. The constructor fetches the DAO once, and both
 * methods go through that field. Reads run on the caller's thread. Inserts run on an AsyncTask
 * worker and report back on the main thread through TransactionalLocksmitCallback.
 */
package com.dorlenia.personal.model.repository.database.room.dao.locksmith

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.database.room.PersonalDB

class LocksmithDaoImp(application: Context) {
    /**
     * Nullable because getInstance is declared nullable; while it is null, reads return empty
     * lists and inserts do nothing.
     */
    private val locksmithDao: LocksmithDao?
    private val tag: String = javaClass.simpleName

    init {
        val db = PersonalDB.getInstance(application)
        locksmithDao = db?.locksmithDao()
    }

    /**
     * Blocking, so it must not run on the main thread, because the builder in PersonalDB does not
     * allow main-thread queries. It returns an empty list rather than null when the DAO is missing
     * or the table is empty.
     */
    fun getLocksmiths(): List<Locksmith> {
        var list = locksmithDao?.getAll() ?: emptyList()
        Log.i(tag, "getLocksmiths list size->" + list.size)
        // read once more when the first query came back empty
        if (list.isEmpty()) {
            Log.i(tag, "getLocksmiths persevere->${list.size}")
            list = locksmithDao?.getAll() ?: emptyList()
        }
        for (locksmith in list) {
            Log.i("locksmit item ", locksmith.toString())
        }
        return list
    }


    /**
     * Completion hooks for insert; successProcess runs on the main thread once every row has been
     * written.
     */
    interface TransactionalLocksmitCallback {
        fun successProcess()
        fun errorProcess()
    }

    /**
     * When the DAO is null, no task starts and the callback never fires, so callers waiting on it
     * are not notified.
     */
    fun insert(locksmith: Locksmith, callback: TransactionalLocksmitCallback) {
        Log.e("LocksmithDaoImp","//////////////////////////INSERTING Locksmith/////////////////////////////////")
        if (locksmithDao != null)
            InsertAsyncTask(locksmithDao, callback).execute(locksmith)
    }

    /**
     * Writes every non-null locksmith in the vararg on the worker thread. Null entries are
     * skipped, so passing only nulls still ends in success.
     */
    private class InsertAsyncTask(private val locksmithDao: LocksmithDao, val callBack: TransactionalLocksmitCallback) :
        AsyncTask<Locksmith, Void, Void>() {
        override fun doInBackground(vararg locksmiths: Locksmith?): Void? {
            Log.i("InsertAsyncTask"," ${locksmiths.size}")
            locksmiths.forEach {
                Log.i("inserting item"," $it")
                if (it != null) locksmithDao.insert(it)
            }
            return null
        }

        /**
         * Runs on the main thread after doInBackground returns. It reports success
         * unconditionally, because an exception thrown while inserting never reaches this point.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            Log.e("LocksmithDaoImp","//////////////////////////INSERTION  COMPLETE Locksmith/////////////////////////////////")
            callBack.successProcess()
        }
    }


}
