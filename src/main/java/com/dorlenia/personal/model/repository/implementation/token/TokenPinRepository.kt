package com.dorlenia.personal.model.repository.implementation.token

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.TokenService
import com.dorlenia.personal.model.repository.implementation.BaseRepository
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

/**
 * Each request replaces service with a new one, and every result reaches modelViewCallback as a
 * String; the status from the service is never used.
 */
class TokenPinRepository(val context : Context, val modelViewCallback : TokenPinModelCallBack) : BaseRepository(context),ServiceBaseModelCallback {

    val tag = javaClass.simpleName

    /**
     * servicio que nos ayuda a registrar, eliminar y verificar el pin
     */
    lateinit var service: TokenService
    /**
     * Throws when the locksmith has no apiCollaboratorsTokenKeychain, which sends the no-locksmith
     * overload into its fallback.
     */
    fun pinPostService(locksmith: Locksmith, imei: String, mobile: String, pin: String) {
        service= TokenService(context, locksmith.apiCollaboratorsTokenKeychain!!,this)
        service.pinPost(imei,mobile, pin)
    }

    /**
     * Metodo que ayuda a registrar el pin
     */
    fun pinPostService(imei: String, mobile: String, pin: String) {
        // Any exception here, whether from a null current locksmith or from the first request
        // itself, triggers one retry with the locksmith stored as JSON in preferences. A failure
        // during that retry is not caught and reaches the caller.
        try{
            val currentLocksmith=locksmitHelper.currentLocksmith!!
            Log.i(tag,"pinPostService->")
            pinPostService(currentLocksmith,imei, mobile, pin)
        }catch (e:Exception){
            Log.i(tag,"pinPostService Catch->")
            val gsonLock=Gson()
            val  locksmith = gsonLock.fromJson<Locksmith>(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag,"pinPostService->")
            pinPostService(locksmith,imei, mobile, pin)
        }
    }


    /**
     * Metodo que nos ayuda a eliminar el pin
     */
    fun pinDeleteService(locksmith: Locksmith, mobile: String, pin: String) {
        service= TokenService(context, locksmith.apiCollaboratorsTokenKeychain!!,this)
        service.pinDelete(mobile, pin)
    }

    /**
     * Metodo que nos ayuda a eliminar el pin
     */
    fun pinDeleteService(mobile: String, pin: String) {
        // Same fallback as pinPostService: the stored locksmith is tried once when the current one
        // fails.
        try{
            val currentLocksmith=locksmitHelper.currentLocksmith!!
            Log.i(tag,"pinDeleteService->")
            pinDeleteService(currentLocksmith,mobile, pin)
        }catch (e:Exception){
            Log.i(tag,"pinDeleteService Catch->")
            val gsonLock=Gson()
            val  locksmith = gsonLock.fromJson<Locksmith>(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag,"pinDeleteService->")
            pinDeleteService(locksmith,mobile, pin)
        }
    }


    /**
     * Metodo que ayuda a verificar el mobile y el pin
     */
    fun pinValidationService(locksmith: Locksmith, mobile: String, pin: String) {
        service= TokenService(context, locksmith.apiCollaboratorsTokenKeychain!!,this)
        service.pinValidation(mobile, pin)
    }

    /**
     * Metodo que ayuda a verificar el mobile y el pin
     */
    fun pinValidationService(mobile: String, pin: String) {
        // Same single retry with the stored locksmith as the other overloads.
        try{
            val currentLocksmith=locksmitHelper.currentLocksmith!!
            Log.i(tag,"pinValidationService->")
            pinValidationService(currentLocksmith,mobile, pin)
        }catch (e:Exception){
            Log.i(tag,"pinValidationService Catch->")
            val gsonLock=Gson()
            val  locksmith = gsonLock.fromJson<Locksmith>(PersonalPreferencesSingleton.getInstance(context).initialLockSmith, Locksmith::class.java)
            Log.i(tag,"pinValidationService->")
            pinValidationService(locksmith,mobile, pin)
        }
    }

    /**
     * A null response, which the service sends on any failure, passes a fixed message to the error
     * callback. A non-String response throws ClassCastException.
     */
    override fun answerBack(response: Any?, status: Any?) {
        if(response != null) {
            modelViewCallback.successTokenPinAnswerBack(response as String)
        }else{
            modelViewCallback.errorTokenPinAnswerBack("No logramos conectarnos con el servidor, por favor intenta más tarde.")
        }
    }



}
