/*
 * Requests a token reset for a device identifier and reports the result to the
 * ResetTokenModelCallBack given at construction. The one-argument resetTokenService picks a
 * Locksmith and passes it to the two-argument overload. That overload builds a TokenService with
 * this repository as callback and calls postResetToken. The result returns through answerBack,
 * which forwards either the response with its status or a fixed connection-error message.
 */
package com.dorlenia.personal.model.repository.implementation.token

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.TokenService
import com.dorlenia.personal.model.repository.api.response.PostTokenResponse
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

class ResetTokenRepository(_context: Context, _tokenPostModelCallBack: ResetTokenModelCallBack) : BaseRepository(_context), ServiceBaseModelCallback {

    lateinit var service: TokenService
    val context: Context = _context
    val tag: String = javaClass.simpleName
    val modelViewCallback: ResetTokenModelCallBack = _tokenPostModelCallBack


    /**
     * Creates a new TokenService on each call from the locksmith's token keychain and stores it in
     * service. The keychain must not be null, or a NullPointerException is thrown before the
     * request is sent.
     */
    fun resetTokenService(locksmith: Locksmith, imei: String) {
        service = TokenService(context = context, generalMobileKeychain = locksmith.apiCollaboratorsTokenKeychain!!, callback = this)
        service.postResetToken(imei)
    }

    /**
     * Whenever the try block throws for any reason, such as having no current locksmith, this
     * falls back to the Locksmith parsed from the initialLockSmith JSON in preferences. An
     * exception thrown during the fallback is not caught.
     */
    fun resetTokenService(imei: String) {
        try {
            val locksmith: Locksmith? = super.getLocksmitHelper().currentLocksmith
            Log.i(tag, "resetTokenService->${locksmith}")
            resetTokenService(locksmith!!, imei)
        } catch (e: Exception) {
            Log.i(tag, "resetTokenService Catch->")
            val gson = Gson()
            val locksmit = gson.fromJson(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag, "resetTokenService->${locksmit}")
            resetTokenService(locksmit, imei)
        }
    }

    /**
     * A non-null response must be a PostTokenResponse with an APIStatusCode status, or the casts
     * throw. A null response sends the fixed connection-error message.
     */
    override fun answerBack(response: Any?, status: Any?) {
        if (response != null) {
            response as PostTokenResponse

            modelViewCallback.successResetTokenAnswerBack(response, status as APIStatusCode)
        } else {
            modelViewCallback.errorResetTokenAnswerBack("No logramos conectarnos con el servidor, por favor intenta más tarde.")
        }

    }


}
