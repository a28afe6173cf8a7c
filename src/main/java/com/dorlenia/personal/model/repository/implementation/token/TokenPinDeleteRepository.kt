/*
 * Asks the service to delete a pin for a mobile number and reports the result to the
 * TokenPinDeleteModelCallBack given at construction. The two-argument pinDeleteService picks a
 * Locksmith and passes it to the three-argument overload. That overload builds a TokenService with
 * this repository as callback and calls pinDelete. The reply comes back to answerBack as a String,
 * and its content decides success or error.
 */
package com.dorlenia.personal.model.repository.implementation.token

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.TokenService
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class TokenPinDeleteRepository(_context: Context, _tokenPinDeleteModelCallBack: TokenPinDeleteModelCallBack) : BaseRepository(_context), ServiceBaseModelCallback {

    lateinit var service: TokenService
    val context: Context = _context
    val tag: String = javaClass.simpleName
    val modelViewCallback: TokenPinDeleteModelCallBack = _tokenPinDeleteModelCallBack


    /**
     * Replaces service with a new TokenService built from the locksmith's token keychain. A null
     * keychain throws before pinDelete is called.
     */
    fun pinDeleteService(locksmith: Locksmith, mobile: String, pin: String) {
        service = TokenService(context = context, generalMobileKeychain = locksmith.apiCollaboratorsTokenKeychain!!, callback = this)
        service.pinDelete(mobile, pin)
    }

    /**
     * If anything in the try block throws, such as a missing current locksmith, this retries with
     * the Locksmith parsed from the initialLockSmith JSON in preferences. The retry is unguarded.
     */
    fun pinDeleteService(mobile: String, pin: String) {
        try {
            val locksmith: Locksmith? = super.getLocksmitHelper().currentLocksmith
            Log.i(tag, "pinDeleteService->${locksmith}")
            pinDeleteService(locksmith!!, mobile, pin)
        } catch (e: Exception) {
            Log.i(tag, "pinDeleteService Catch->")
            val gson = Gson()
            val locksmit = gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag, "pinDeleteService->${locksmit}")
            pinDeleteService(locksmit, mobile, pin)
        }
    }



    /**
     * A non-null response must be a String, or the cast throws. A null response is reported as a
     * connection error.
     */
    override fun answerBack(response: Any?, status: Any?) {
        if (response != null) {
            response as String
            // An uppercase N anywhere in the reply counts as failure, so "N" or "NO" goes to the
            // error callback. A reply without N, such as "S", is passed on unchanged as the status
            // code.
            if(response.contains("N")){
                modelViewCallback.errorTokenPinDeleteAnswerBack("No logramos conectarnos con el servidor, por favor intenta más tarde.")
            }
            else {
                modelViewCallback.successTokenPinDeleteAnswerBack(response)
            }
        } else {
            modelViewCallback.errorTokenPinDeleteAnswerBack("No logramos conectarnos con el servidor, por favor intenta más tarde.")
        }

    }




}
