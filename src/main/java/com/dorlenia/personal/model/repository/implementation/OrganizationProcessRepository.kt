/*
 * Fetches organization process entries from a remote service, keeps them in Room through the DAO
 * and copies the content of selected entries into shared preferences. getOrganizationProcess
 * builds a new OrganizationProcessService that reports back through answerBack. answerBack stores
 * the list, updates preferences and then hands the list to the OrganizationProcessCallBack given
 * at construction. The preference getters therefore only see values saved earlier. Inserts and
 * deletes run on AsyncTask background threads.
 */
package com.dorlenia.personal.model.repository.implementation

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.organization.OrganizationProcess
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.OrganizationProcessService
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.organization.OrganizationProcessDao
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class OrganizationProcessRepository(val context: Context, val modelCallBack:
OrganizationProcessCallBack) : BaseRepository(context), ServiceBaseModelCallback {

    /**
     * Obtained once per repository; the !! makes construction throw if PersonalDB.getInstance
     * returns null.
     */
    val organizationProcessDAO: OrganizationProcessDao =

            PersonalDB.getInstance(context)!!.organizationProcessDao()

    val TAG: String = javaClass.simpleName

    lateinit var service: OrganizationProcessService

    fun getOrganizationProcess(osId: Long, appId: Long, featureId: Long, contentId: Long) {
        // Any exception in this block sends control to the catch, which repeats the request with
        // the locksmith stored as initial in preferences. The exception may come from reading the
        // current locksmith, from a null generalMovilKeychain or from the service call itself.
        try {

            val currentLocksmith = locksmitHelper.currentLocksmith
            Log.i(TAG, "OrganizationProcessRepository->getOrganizationProcess->")
            service = OrganizationProcessService(context, this)
            service.getOrganizationsProcess(osId, appId, featureId, contentId,
                    currentLocksmith.generalMovilKeychain!!)
        } catch (ex: Exception) {
            Log.i(TAG, "OrganizationProcessRepository->getOrganizationProcess Catch->")


            val gson: Gson
            gson = Gson()
            // Parses the initial locksmith JSON from preferences; a null generalMovilKeychain on
            // it throws out of this method, since the catch has no further fallback.
            val currentLocksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(context)
                    .getInitialLockSmith(),
                    Locksmith::class.java)

            Log.i(TAG, "OrganizationProcessRepository->getOrganizationProcess->")
            service = OrganizationProcessService(context, this)
            service.getOrganizationsProcess(osId, appId, featureId, contentId,
                    currentLocksmith.generalMovilKeychain!!)

        }

    }

    /**
     * Returns the DAO's LiveData for the id; when the DAO gives null, an empty MutableLiveData is
     * returned, whose observers receive nothing until it is set.
     */
    fun getOrganizationProcessURLById(id: Int): LiveData<List<OrganizationProcess>> {

        val organizationProcessLiveData = organizationProcessDAO.getById(id)
        return organizationProcessLiveData ?: MutableLiveData()
    }

    /**
     * Returns the normativity text kept in preferences; the !! throws NullPointerException when
     * none has been saved, and the three getters below behave the same way.
     */
    fun getNormativityFromDB():String{

        val normativity = PersonalPreferencesSingleton.getInstance(context).getNormativity()
        Log.i(TAG," getNormativityFromDB->"+normativity)
        return  normativity!!
    }

    fun getSecurityFromDB():String{

        val security = PersonalPreferencesSingleton.getInstance(context).getSecurity()
        Log.i(TAG," getSecurityFromDB ->"+security)
        return  security!!
    }

    fun getWelcomNestDB():String{

        val welcomen = PersonalPreferencesSingleton.getInstance(context).getWelcomeNest()
        Log.i(TAG," getWelcomNestDB ->"+welcomen)
        return  welcomen!!
    }

    fun getLibraryDB():String{

        val library = PersonalPreferencesSingleton.getInstance(context).getLibrary()
        Log.i(TAG," getLibraryDB ->"+library)
        return  library!!
    }

    /**
     * Queues the list for a background insert and returns at once, before any row is written.
     */
    fun insert(features: List<OrganizationProcess>) {

        if (null != organizationProcessDAO) {
            InsertAsyncTask(organizationProcessDAO).execute(features)
        }
    }

    fun delete(organizationProcess: OrganizationProcess) {

        DeleteAsyncTask(organizationProcessDAO).execute(organizationProcess)

    }


    /**
     * Called by the service with its result; a null response is ignored, so modelCallBack is not
     * notified in that case.
     */
    override fun answerBack(response: Any?, status: Any?) {

        Log.i("UserProfileRepository", "/////////////////////////////// Response from service")
        if (null == response) {

        } else {
            val localResponse = response as List<OrganizationProcess>

            Log.i(TAG, "token " + localResponse.size)

            // save in DB

            insert(localResponse)

            for (orgModel in localResponse){
                // Branches are tried in order with null ids counted as 0, so each entry sets at
                // most one preference: contentId 2 with featureId 12 is saved as security, not
                // welcome nest.
                if(orgModel.contentId?:0 == 1 && orgModel.featureId?:0 == 16){ // Normatividad
                    // A matching entry whose content is null throws here, so later entries and the
                    // organizationSucces call are skipped.
                    PersonalPreferencesSingleton.getInstance(context).setNormativity(orgModel.content!!)
                } else if(orgModel.contentId?:0 == 2){ // Security
                    PersonalPreferencesSingleton.getInstance(context).setSecurity(orgModel.content!!)
                }
                else if(orgModel.featureId?:0 == 12){ // welcome nest
                    Log.i(TAG,"***** Saving WelcomeNest  ->"+orgModel.content!!)
                    PersonalPreferencesSingleton.getInstance(context).setWelcomeNest(orgModel.content!!)
                } else if(orgModel.contentId?:0 == 1 && orgModel.featureId?:0 == 11){ // Library (Biblioteca)
                    PersonalPreferencesSingleton.getInstance(context).setLibrary(orgModel.content!!)
                }
            }


            // Runs after the loop; status must be an APIStatusCode or the cast throws.
            modelCallBack.organizationSucces(localResponse, status as APIStatusCode)


        }


    }

    /**
     * Insert items to organization process list using [OrganizationProcessDao]
     */

    private class InsertAsyncTask internal constructor(featuresDao: OrganizationProcessDao) : AsyncTask<List<OrganizationProcess>?, Void, Void>() {

        private val featuresDao: OrganizationProcessDao

        init {
            this.featuresDao = featuresDao
        }

        /**
         * Uses only the first list passed to execute and inserts its items one at a time, so a
         * failing item is logged and skipped while the rest are still inserted.
         */
        override fun doInBackground(vararg params: List<OrganizationProcess>?): Void? {
            Log.i("here"," "+params.size)
            for (item: OrganizationProcess in params[0]!!) {
                Log.i("here item"," "+item.toString())

                if (null != item) {
                    try {
                        featuresDao.insert(item)
                    } catch (ex: Exception) {
                        Log.e("FeaturesRepository", ex.localizedMessage)
                    }
                }
            }

            return null
        }
    }

    /**
     * Delete items from organization process list using [OrganizationProcessDao]
     */

    private class DeleteAsyncTask
    internal constructor(private val dao: OrganizationProcessDao) : AsyncTask<OrganizationProcess, Void, Void>() {

        // Deletes only the first entity passed to execute; a DAO exception is logged and not
        // rethrown.
        override fun doInBackground(vararg params: OrganizationProcess): Void? {
            val userProfile = params[0]
            if (null != userProfile) {
                try {
                    dao.delete(userProfile)
                } catch (ex: Exception) {
                    Log.e("UserProfileRepository", ex.localizedMessage)
                }

            }
            return null
        }
    }


}
