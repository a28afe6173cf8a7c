/*
 * Sends a token for a locksmith to the token service and passes the asynchronous reply on to a
 * view-model callback. postTokenService picks a locksmith, builds a new TokenService from its
 * keychain with this repository as listener, and starts postToken. TokenService later calls
 * answerBack, which turns the reply into one of the two callbacks.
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

class TokenPostRepository(val context : Context, val modelViewCallback : TokenPostModelCallBack) : BaseRepository(context),ServiceBaseModelCallback {

    val tag =javaClass.simpleName

    /**
     * servicio usado para enviar el token a nuestro servicio
     */
    lateinit var service: TokenService
    /**
     * Each call replaces service, and throws NullPointerException when the locksmith has no
     * keychain.
     */
    fun postTokenService(locksmith: Locksmith, imei: String) {
        service= TokenService(context, locksmith.apiCollaboratorsTokenKeychain!!,this)
        service.postToken(imei)
    }


    /**
     * Metodo que nos ayuda a enviar el token
     */
    fun postTokenService(imei: String) {
        // Any exception on this path, including a null current locksmith, falls back to the
        // locksmith stored as JSON in preferences; the fallback is not guarded.
        try{
            val currentLocksmith=locksmitHelper.currentLocksmith!!
            Log.i(tag,"postTokenService->")
            postTokenService(currentLocksmith,imei)
        }catch (e:Exception){
            Log.i(tag,"postTokenService Catch->")
            val gsonLock=Gson()
            val  locksmith = gsonLock.fromJson<Locksmith>(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag,"postTokenService->")
            postTokenService(locksmith,imei)
        }
    }

    /**
     * A null response gives a fixed connection error; otherwise both arguments are cast, so other
     * types throw ClassCastException.
     */
    override fun answerBack(response: Any?, status: Any?) {
      if(response != null) {
          modelViewCallback.successTokenPostAnswerBack(response as PostTokenResponse,status as APIStatusCode)
      }else{
          modelViewCallback.errorTokenPostAnswerBack("No logramos conectarnos con el servidor, por favor intenta más tarde.")
      }
    }



}
