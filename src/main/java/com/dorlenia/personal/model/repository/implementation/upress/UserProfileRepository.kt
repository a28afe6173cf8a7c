/*
 * Loads the user profile from a remote service and keeps a local Room copy of it current.
 * getUserProfile builds a UserProfileService with this repository as its callback and the current
 * locksmith's collaborator data, or the initial locksmith decoded from preferences if that path
 * throws. The service answers through answerBack, which passes a non-null profile to update.
 * Database writes run on AsyncTask subclasses off the main thread, reads run on the io scheduler,
 * and results reach modelCallBack tagged with a DBActions value.
 */
package com.dorlenia.personal.model.repository.implementation.upress

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.entities.profile.UserProfile
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.UserProfileService
import com.dorlenia.personal.model.repository.database.room.DBActions
import com.dorlenia.personal.model.repository.database.room.PersonalDB
import com.dorlenia.personal.model.repository.database.room.dao.profile.UserProfileDao
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserProfileRepository (val context: Context,val modelCallBack:UserProfileCallBack) : BaseRepository(context),ServiceBaseModelCallback {

    val tag = this::class.java.simpleName

    /**
     * Built at construction, and the !! makes construction throw if PersonalDB.getInstance returns
     * null.
     */
    val userProfileDAO : UserProfileDao =  PersonalDB.getInstance(context)!!.userProfileDao()

    /**
     * Only assigned inside getUserProfile, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var service: UserProfileService

    fun getUserProfile(userId: Long,token:String){
        Log.i("here ","LoginRepository->doLogin")

        // Any exception here, including a null collaboratorDataGeneral hitting !!, switches to the
        // preferences fallback; an exception inside the fallback is not caught and reaches the
        // caller.
        try {
            val locksmithHepler = getLocksmitHelper()
            val  locksmith = locksmithHepler.getCurrentLocksmith()

            this.service = UserProfileService(this.context, this)

            service.getUserProfile(userId,token,locksmith.collaboratorDataGeneral!!)
        }catch (e: Exception){
            Log.i(tag,"getUserProfile Catch->")
            // Fall back to the initial locksmith stored in preferences
            val gson = Gson()
            val locksmith = gson.fromJson(PersonalPreferencesSingleton.getInstance(this.context).getInitialLockSmith(),
                Locksmith::class.java)

            this.service = UserProfileService(this.context, this)

            service.getUserProfile(userId,token,locksmith.collaboratorDataGeneral!!)
        }

    }


     fun getAll(){

     }

    /**
     * When the DAO gives null, the caller gets an empty MutableLiveData that never emits.
     */
    fun getUserProfileFromDB(): LiveData<UserProfile> = userProfileDAO.getCurrentById() ?: MutableLiveData()
    fun getCurrentProfile(){
    Observable.fromCallable { userProfileDAO.getCurrent() }
        .doOnNext{
            Log.i("profile","${it.size}")
            // Only the first row is used; an empty table still produces a SELECT reply, carrying a
            // blank UserProfile.
            if(it.isNotEmpty()){
            modelCallBack.userProfileSucces(it[0],DBActions.SELECT)
            }else{
                modelCallBack.userProfileSucces(UserProfile(),DBActions.SELECT)
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe()
    }
    fun insert(userProfile: UserProfile) {
        InsertAsyncTask(userProfileDAO,modelCallBack).execute(userProfile)
    }
    fun update(userProfile: UserProfile) {
        UpdateAsyncTask(userProfileDAO,modelCallBack).execute(userProfile)
    }
    fun updateToken(userProfile: UserProfile) {
        UpdateTokenAsyncTask(userProfileDAO,modelCallBack).execute(userProfile)
    }

    fun delete(userProfile: UserProfile) {
        DeleteAsyncTask(userProfileDAO).execute(userProfile)
    }

    /**
     * status is ignored, and a non-null response that is not a UserProfile throws
     * ClassCastException at the cast.
     */
    override fun answerBack(response: Any?, status: Any?) {
        Log.i("UserProfileRepository", "/////////////////////////////// Response from service")

        if(response != null){
            update(response as UserProfile)
        }
    }

    private class InsertAsyncTask internal constructor(
        private val dao: UserProfileDao,val callBack:UserProfileCallBack
    ) : AsyncTask<UserProfile, Void, Void>() {

        /**
         * Only the first vararg element is used, and a null there throws outside the try block.
         */
        override fun doInBackground(vararg userProfile: UserProfile?): Void? {
            val profile = userProfile[0]!!
            try {
                // A failed insert is only logged, so onPostExecute still reports true with
                // DBActions.INSERT.
                dao.insert(profile)
            }catch (ex:Exception){
                Log.e("UserProfileRepository", ex.localizedMessage ?: ex.toString())
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)

            Log.i("UserProfileRepository", "/////////////////////////////// User profile  inserted")
            callBack.userProfileSucces(true,DBActions.INSERT)

        }
    }

    private class UpdateAsyncTask internal constructor(
        private val dao: UserProfileDao,val callBack:UserProfileCallBack
    ) : AsyncTask<UserProfile, Void, Void>() {

        override fun doInBackground(vararg userProfile: UserProfile?): Void? {
            val profile = userProfile[0]!!
            try {
                // Rewrites only the first and last names of the row matching userId; if any of the
                // three is null, !! throws inside the try, the error is logged, and no row
                // changes.
                dao.update(profile.lastName!!, profile.firstName!!, profile.userId!!)
            }catch (ex:Exception){
                Log.e("UserProfileRepository", ex.localizedMessage ?: ex.toString())
            }
            return null
        }

    }

    private class UpdateTokenAsyncTask internal constructor(
        private val dao: UserProfileDao,val callBack:UserProfileCallBack
    ) : AsyncTask<UserProfile, Void, Void>() {

        override fun doInBackground(vararg userProfile: UserProfile?): Void? {
            val profile = userProfile[0]!!
            try {
                // Changes only the token of the row matching userId; a null token or userId is
                // logged and skipped, as in UpdateAsyncTask.
                dao.updateToken(profile.token!!, profile.userId!!)
            }catch (ex:Exception){
                Log.e("UserProfileRepository", ex.localizedMessage ?: ex.toString())
            }
            return null
        }

    }

    private class DeleteAsyncTask internal constructor(
        private val dao: UserProfileDao
    ) : AsyncTask<UserProfile, Void, Void>() {

        override fun doInBackground(vararg userProfile: UserProfile?): Void? {
            val profile = userProfile[0]!!
            try {
                // Deletes the given entity; failures are only logged, and no callback reports the
                // outcome.
                dao.delete(profile)
            }catch (ex:Exception){
                Log.e("UserProfileRepository", ex.localizedMessage ?: ex.toString())
            }
            return null
        }

    }


}
