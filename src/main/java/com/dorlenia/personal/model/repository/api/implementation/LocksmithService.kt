/*
 * Fetches the locksmith configuration. It serializes a fixed request to JSON, encrypts it with
 * AESAncestral, signs a JWT with that same keychain's key, and sends it asynchronously through
 * Retrofit. The response handler decrypts cryptData, parses a Locksmith, stores the decrypted JSON
 * in preferences when any keychain is present, and reports the outcome with an APIStatusCode.
 * Results reach the caller only through callback.answerBack, and each branch of both handlers
 * makes one such call.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESAncestral
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.locksmith.Locksmith
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.LocksmithJWTHelper
import com.dorlenia.personal.model.repository.api.request.PersonalAPIStandardRequest
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Servicio que se adentra al API para consultar el Servicio Getlocksmith
 */
class LocksmithService(private val context: Context, private val callback: ServiceBaseModelCallback) {

    private val tokenExpiration = 180000L
    /**
     * Returns as soon as the call is enqueued. The outcome arrives later through the callback,
     * never as a return value.
     */
    fun getLocksmith(projectId: Int, ownerId: Long, apiId: Int) {
        Log.i("here ", "LocksmithService->getLocksmith")
        val builderSingleton = RetrofitBuilderSingleton()
        // The body is the same on every call whatever the arguments, because configProject is
        // always this constant.
        val jsonRequest = Gson().toJson(KeyLockmithStructure("OFNxcHVFVmRidmE1JjE5Jjk5OTk5OTk5JjE5"))
        Log.i("here ", jsonRequest)
        // The same AESAncestral keychain encrypts this request and decrypts the reply below, and
        // its key also signs the JWT.
        val encriptedRequest = AESEncryptor.encrypt(jsonRequest, AESAncestral)
        Log.i("here json encrypt ", encriptedRequest)

        // This calendar is moved one calendar year ahead, so dateExpiration is the current epoch
        // milliseconds plus 365 or 366 days.
        var calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 1)
        val calendarCurrent =Calendar.getInstance()
        val dateCurrent = calendarCurrent.time
        val dateExpiration = calendar.time.time
        var dateInit = dateCurrent.time

        Log.i("here ", "authorization\n dateExpiration: " + dateExpiration + " ,dateInit :" + dateInit + " ")

        // The expiration passed here is the one-year value in milliseconds. If AESAncestral.key is
        // null, key!! throws synchronously before any request is made.
        val JWTToken = LocksmithJWTHelper.createJWT(1584465763, dateExpiration, AESAncestral.key!!)
        // If the factory returns a null call, call!! below throws in the caller's thread rather
        // than reaching the callback.
        val call = builderSingleton.getApiInterfaceInstanceNotification(JWTToken, context, RetrofitBuilderSingleton.ServerType.API_SERVER).getLocksmith(PersonalAPIStandardRequest(encriptedRequest)
        )
        // Holds an empty Locksmith until a successful parse replaces it.
        var locksmith = Locksmith()
        call!!.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                Log.i("here","response message "+ response.body()?.message)
                // Success is read from the body's statusCode field, not from the HTTP code. A null
                // body compares as null, which is not 200, so it falls into the error branch.
                if (response.body()?.statusCode == 200) {
                    Log.i("here","response message "+ response.body()?.message)
                    try {
                        // If the body or cryptData is null, !! throws. The catch below reports
                        // this as JSON_DECODE_ERROR.
                        val dataEncrypt = response.body()!!.cryptData!!
                        val dataDecrypted = AESEncryptor.decrypt(dataEncrypt, AESAncestral)
                        locksmith = Gson().fromJson(dataDecrypted, Locksmith::class.java)
                        Log.i("here locksmith ", locksmith.toString())
                        // Because && binds tighter than ||, the data is rejected when Gson yields
                        // null or when all three keychains are null. A single non-null keychain is
                        // enough to accept it.
                        if (locksmith == null || locksmith?.getCollaboratorLoginKeychain() == null && locksmith?.getGeneralKeychain() == null && locksmith?.getGeneralMovilKeychain() == null) {
                            callback.answerBack(null, APIStatusCode.JSON_DECODE_ERROR)
                        } else {
                            // The preference is written before the callback, so code run from
                            // answerBack already sees the new locksmith. Preferences change only
                            // on this path.
                            PersonalPreferencesSingleton.getInstance(context)?.setInitialLockSmith(dataDecrypted)
                            callback.answerBack(locksmith, APIStatusCode.OK)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // This catch covers decryption, Gson parsing and null-unwrapping failures
                        // alike.
                        callback.answerBack(null, APIStatusCode.JSON_DECODE_ERROR)
                    }
                } else {
                    // 411 y 408 responden igual, pero sin registrar el codigo HTTP
                    if (response.body()?.statusCode != 411 && response.body()?.statusCode != 408) {
                        // The value logged is the HTTP code, not the body's statusCode that the
                        // condition tests.
                        Log.i("statusCode ", "" + response.code())
                    }
                    // Every non-200 body status, including a null body, sends this same
                    // user-facing message as the payload.
                    callback.answerBack("No logramos sincronizar los servicios de la aplicación, por favor verifica que la hora de tu dispositivo es correcta.", APIStatusCode.ERROR_LOCKSMITH)
                }
            }

            override fun onFailure(call: Call<PersonalAPIStandardResponse>, throwable: Throwable) {
                Log.i("here", "fallo al consumir")
                // A transport or conversion failure reports SERVICE_ERROR with no payload, which
                // keeps it apart from ERROR_LOCKSMITH for a server-reported failure.
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }

}
