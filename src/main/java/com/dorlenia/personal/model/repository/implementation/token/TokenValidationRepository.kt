/*
 * Validates a mobile number with the token service and reports a yes or no result to a view-model
 * callback. getTokenFromService picks a locksmith, builds a TokenService from its keychain with
 * this repository as listener, and starts pinValidation. The service's reply arrives in
 * answerBack.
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

class TokenValidationRepository(val context : Context, val modelViewCallback : TokenValidationModelCallBack) : BaseRepository(context),ServiceBaseModelCallback {

    val tag =javaClass.simpleName

    /**
     * servicio que nos ayuda a verificar el pin
     */
    lateinit var service: TokenService
    /**
     * imei goes in as pinValidation's second argument, and each call replaces service.
     */
    fun getTokenFromService(locksmith: Locksmith, mobile: String, imei: String) {
        service= TokenService(context, locksmith.apiCollaboratorsTokenKeychain!!,this)
        service.pinValidation(mobile, imei)
    }


    /**
     * Metodo que ayuda a verificar el pin
     */
    fun getTokenFromService(mobile: String, imei: String) {
        // Any exception on this path, including a null current locksmith, falls back to the
        // locksmith stored as JSON in preferences; the fallback is not guarded.
        try{
            val currentLocksmith=locksmitHelper.currentLocksmith!!
            Log.i(tag,"getTokenFromService->")
            getTokenFromService(currentLocksmith, mobile, imei)
        }catch (e:Exception){
            Log.i(tag,"getTokenFromService Catch->")
            val gsonLock=Gson()
            val  locksmith = gsonLock.fromJson<Locksmith>(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag,"getTokenFromService->")
            getTokenFromService(locksmith, mobile, imei)
        }
    }

    override fun answerBack(response: Any?, status: Any?) {
        if (response!=null){
            // Success needs the body to be exactly S wrapped in quote characters. For example, "S"
            // with its quotes succeeds, while a bare S or "N" gives "Pin no válido". A non-String
            // response throws ClassCastException.
            if((response as String) =="\"S\""){
                modelViewCallback.successTokenValidationAnswerBack();
            }else{
                modelViewCallback.errorTokenValidationAnswerBack("Pin no válido")
            }
        }else{
            // A null response gets the same message as a rejected pin.
            modelViewCallback.errorTokenValidationAnswerBack("Pin no válido")
        }
    }



}
