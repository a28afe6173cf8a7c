/*
 * Loads the privacy policy text from a remote service, keeps it in shared preferences and passes
 * it to the PolicyPrivacyModelCallBack given at construction. Each request builds a new
 * PrivacyPolicyService with a locksmith's generalKeychain and this object as its callback, so
 * results arrive in answerBack. getPrivacyPolicyFromDB returns whatever text setPrivacyPolicy last
 * stored.
 */
package com.dorlenia.personal.model.repository.implementation

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.PrivacyPolicyService
import com.dorlenia.personal.model.repository.implementation.locksmith.CurrentLocksmithHelper
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class PrivacyPolicyRepository(val context: Context, val modelViewCallback:
PolicyPrivacyModelCallBack) : BaseRepository(context), ServiceBaseModelCallback {

    val tag: String = javaClass.simpleName


    lateinit var service:PrivacyPolicyService

    /**
     * Uses the caller's locksmith directly; a null generalKeychain throws before any request is
     * made.
     */
    fun getPrivacyPolicyFromService(locksmith:Locksmith){
        Log.i(tag,"getPrivacyPolicy")
        service = PrivacyPolicyService(context, locksmith.generalKeychain!!, this)
        service.getPrivacyPolicy()
    }

    /**
     * Chooses where the keychain comes from: the helper's current locksmith when locsmith is set,
     * otherwise the singleton CurrentLocksmithHelper, and if that throws, the initial locksmith
     * JSON from preferences.
     */
    fun getPrivacyPolicyFromService(){
        Log.i(tag,"getPrivacyPolicy")
        if (locksmitHelper.locsmith != null) {
            service = PrivacyPolicyService(context, locksmitHelper.currentLocksmith!!.generalKeychain!!, this)
            service.getPrivacyPolicy()
        } else {
            Log.i(tag,"getPrivacyPolicy")
            var currentLocksmith = Locksmith()
            try {
                currentLocksmith = CurrentLocksmithHelper.getInstance(context).currentLocksmith
            } catch (ex: Exception) {
                // fall back to the locksmith stored at first launch
                Log.i(tag, "detectedCode Catch->")
                val gson = Gson()
                val locksmitJson = PersonalPreferencesSingleton.getInstance(context).getInitialLockSmith()
                currentLocksmith = gson.fromJson(locksmitJson, Locksmith::class.java)
                Log.i(tag, "detectedCode->")
            }
            service = PrivacyPolicyService(context, currentLocksmith.generalKeychain!!, this)
            service.getPrivacyPolicy()
        }
    }

    /**
     * The !! throws NullPointerException when no policy has been stored yet.
     */
    fun getPrivacyPolicyFromDB():String{
        val mDBprivacyPolicy = PersonalPreferencesSingleton.getInstance(context).getPrivacyPolicy()
        Log.i("privacyPolicy from DB"," ->"+mDBprivacyPolicy)
        return  mDBprivacyPolicy!!
    }

    override fun answerBack(response: Any?, status: Any?) {
        if(null == response){

        } else {

            Log.i(tag,"response ")

            try {
                // The cast runs before setPrivacyPolicy, so a non-string response leaves the
                // stored policy unchanged and goes to the catch, which reports an empty text with
                // ROW_FROM_SERVICE_FAIL.
                PersonalPreferencesSingleton.getInstance(context).setPrivacyPolicy(response as String)
                modelViewCallback.policyPrivacyAnswerBack(response,ModelStatusCode.ROW_FROM_SERVICE_OK)
            }catch (ex:ClassCastException) {
                modelViewCallback.policyPrivacyAnswerBack("", ModelStatusCode.ROW_FROM_SERVICE_FAIL)
                Log.e(tag,ex.localizedMessage)
            }

        }

    }


}
