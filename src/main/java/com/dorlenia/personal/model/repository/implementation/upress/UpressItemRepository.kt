/*
 * Loads Upress items for one category from a remote service, caches them in a Room table and reads
 * them back as LiveData, either per category or per item id. A fetch resolves a locksmith, builds
 * an UpressByCatService with that locksmith's keychain and this repository as callback, and
 * requests the items of the given category id. The service answers through answerBack, which
 * queues a background insert and then notifies the view-model callback with the list and status,
 * or with not-found when the response is null. The two read methods share the same rule for a
 * missing DAO: they return empty LiveData.
 */
package com.dorlenia.personal.model.repository.implementation.upress

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.upress.UpressItem
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.upress.UpressByCatService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.upress.UpressItemDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class UpressItemRepository(val context: Context, val modelViewCallback: UpressItemModelCallBack) :
    BaseRepository(context), ServiceBaseModelCallback {

    val tag = this::class.java.simpleName
    lateinit var service: UpressByCatService
    /**
     * Null when the database instance is unavailable; insert then does nothing and both read
     * methods fall back to empty LiveData.
     */
    private val upressItemDao: UpressItemDao?

    init {
        this.upressItemDao = PersonalDB.getInstance(context)?.upressItemDao()
    }

    fun insert(features: List<UpressItem>) {
        upressItemDao?.apply {
            InsertAsyncTask(upressItemDao).execute(features)
        }
    }

    /**
     * idCategory goes unchanged to getUpressNews, so items are fetched one category per call, for
     * example category 3 in one request and category 7 in another.
     */
    fun getUpressItemByCategoryFromService(locksmith: Locksmith, idCategory: Int) {
        service =
            UpressByCatService(context, locksmith.generalMovilKeychain!!, this)
        service.getUpressNews(idCategory)
    }

    /**
     * The try covers both the locksmith lookup and the fetch, so a failure in either one leads to
     * the catch branch, which repeats the fetch with the locksmith stored in preferences.
     */
    fun getUpressItemByCategoryFromService(idCategory: Int) {
        try {
            val currentLocksmith = locksmitHelper.getCurrentLocksmith()
            Log.i(tag, "getUpressItemByCategoryFromService->")
            getUpressItemByCategoryFromService(currentLocksmith, idCategory)
        } catch (e: Exception) {
            // Fall back to the locksmith stored in preferences
            Log.i(tag, "getUpressItemByCategoryFromService Catch->")
            val currentLocksmith = Gson().fromJson<Locksmith>(
                PersonalPreferencesSingleton.getInstance(context).initialLockSmith,
                Locksmith::class.java
            )
            Log.i(tag, "getUpressItemByCategoryFromService->")
            getUpressItemByCategoryFromService(currentLocksmith!!, idCategory)
        }
    }

    /**
     * The argument is a category id passed to getByCategory, despite its name; the returned
     * LiveData tracks the rows stored for that category.
     */
    fun getItemsByCategoryFromDB(itemId: Int): LiveData<List<UpressItem>> {
        if (this.upressItemDao != null) {
            val list = this.upressItemDao?.getByCategory(itemId)
            if (list != null) {
                return list
            }
        }
        return MutableLiveData<List<UpressItem>>()
    }

    /**
     * Returns the single item with this id as LiveData; without a DAO or a query result, the
     * returned LiveData never emits.
     */
    fun getItemByIdFromDB(itemId: Int): LiveData<UpressItem> {
        if (this.upressItemDao != null) {
            val list = this.upressItemDao?.getById(itemId)
            if (list != null) {
                return list
            }
        }
        return MutableLiveData<UpressItem>()
    }

    /**
     * A non-null response is cast to an item list, queued for caching and then forwarded. Because
     * the insert runs on a background task, a database read made right after this callback may not
     * yet see the new rows.
     */
    override fun answerBack(response: Any?, status: Any?) {
        if (response != null) {
            val items = response as List<UpressItem>
            insert(items)
            modelViewCallback.upressItemAnswerBack(items, status as APIStatusCode)
        } else {
            modelViewCallback.upressItemNotFoundDetailAnswerBack()
        }
    }

    /**
     * Reads only the first list handed to execute and inserts its items one at a time. A failing
     * insert is logged and skipped, so one bad row does not stop the rest.
     */
    private class InsertAsyncTask(private val upressItemDao: UpressItemDao) :
        AsyncTask<List<UpressItem>, Void, Void>() {

        override fun doInBackground(vararg params: List<UpressItem>): Void? {
            Log.i("here", " ${params.size}")
            for (item in params[0]) {
                Log.i("here item", " $item")
                if (item != null) {
                    try {
                        upressItemDao.insert(item)
                    } catch (e: Exception) {
                        Log.e("FeaturesRepository", e.localizedMessage)
                    }
                }
            }
            return null

        }
    }
}
