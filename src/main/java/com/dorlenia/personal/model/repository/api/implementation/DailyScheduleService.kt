/*
 * Fetches the current user's daily schedule from the API server and delivers it through a
 * ServiceBaseModelCallback. getDailySchedule builds a JSON request from the session's user id and
 * the given token, AES-encrypts it, Base64-encodes the result, and sends it with a newly created
 * JWT through Retrofit. The reply arrives asynchronously in onResponse, where its cryptData is
 * decrypted with the same AES key and parsed into a list of DailySchedule. Every path ends in one
 * answerBack call with OK, DATA_NOT_FOUND or SERVICE_ERROR.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.daily_schedule.DailySchedule
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both aesKeychain and jwtKeychain on generalMobileKeychain must be non-null before a call, or the
 * !! operators throw before any request is queued.
 */
class DailyScheduleService(private val context: Context,
                           private val generalMobileKeychain: IDDKeychain,
                           private val callback: ServiceBaseModelCallback) {
    //*****************************************************************************
    // Constants
    //*****************************************************************************
    private val tag: String = DailyScheduleService::class.java.simpleName
    /**
     * Passed as the expiration argument to createJWT, so each call signs a fresh JWT instead of
     * reusing one.
     */
    private val tokenExpiration = 180000L

    //*****************************************************************************
    // Custom Methods
    //*****************************************************************************
    fun getDailySchedule(token: String) {
        Log.i(tag, "->getDailySchedule")
        val retrofitBuilder = RetrofitBuilderSingleton()
        // The session must already hold a user id; if it is null the !! throws synchronously in
        // the caller's thread.
        val id = CurrentSessionHelper.getInstance(context!!).userId
        val gson = Gson()
        val request = gson.toJson(DailyScheduleRequestStructure(id!!,token))
        Log.i(tag, request)
        val encryptResponse : String
        val key = generalMobileKeychain.aesKeychain!!
        // Encrypts with the same aesKeychain entry that onResponse later uses to decrypt the
        // reply.
        encryptResponse = AESEncryptor.encrypt(request,key)
        Log.i(tag, " json encrypt $encryptResponse")
        val encryptRequest: String =
            Base64.encode(encryptResponse.toByteArray(), Base64.DEFAULT).toString(charset("UTF-8"))
        Log.i(tag, " bse64 encrypt $encryptRequest")
        //generamos el JWT
        val personalJWTHelper = PersonalJWTHelper
        val jwt: String =
            personalJWTHelper.createJWT(keychain = generalMobileKeychain.jwtKeychain!!, expiration = tokenExpiration)
        // The JWT goes to getApiInterfaceInstanceNotification and the encoded payload to
        // getSchedule; enqueue is asynchronous, so getDailySchedule returns before any callback
        // runs.
        val call: Call<PersonalAPIStandardResponse> =
            retrofitBuilder.getApiInterfaceInstanceNotification(jwt, context, RetrofitBuilderSingleton.ServerType.API_SERVER)
                .getSchedule(encryptRequest)
        call.enqueue(object : Callback<PersonalAPIStandardResponse?> {
            override fun onResponse(
                call: Call<PersonalAPIStandardResponse?>,
                response: Response<PersonalAPIStandardResponse?>
            ) {
                // Success needs both HTTP 200 and statusCode 200 inside the body; any other pair
                // reports SERVICE_ERROR.
                if (response.code() == 200) {
                    Log.i(tag, "response message " + response.body()?.message)
                    when (response.body()!!.statusCode) {
                        200 -> {
                            try {
                                // A null cryptData makes this !! throw, which the catch turns into
                                // SERVICE_ERROR, while an empty string counts as no data.
                                val cryptString = response.body()!!.cryptData!!
                                if (cryptString == ""){
                                    callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                    return
                                }
                                val key2 = generalMobileKeychain.aesKeychain!!
                                val decryptData =
                                    AESEncryptor.decrypt(cryptString,key2)
                                // An empty or null decryption result is also treated as missing
                                // data rather than as an error.
                                if( decryptData == "" || decryptData == null ){
                                    callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                    return
                                }
                                Log.i(tag, "decryptData " + decryptData)
                                // The decrypted text must be a JSON array of DailySchedule; for
                                // example "[]" yields an empty list that is still reported as OK.
                                val dailySchedule = gson.fromJson(decryptData, Array<DailySchedule>::class.java)
                                val list = dailySchedule.asList()
                                callback.answerBack(list,APIStatusCode.OK)
                            } catch (e: Exception) {
                                // Decryption or Gson parse failures inside the try all end here as
                                // SERVICE_ERROR with no list.
                                e.printStackTrace()
                                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                            }
                        }
                        else ->
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    }
                } else {
                    Log.i("LoginService", "statusCode " + response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            // Retrofit calls this when the request cannot complete, for example on a network
            // error, and no list is delivered.
            override fun onFailure(call: Call<PersonalAPIStandardResponse?>, t: Throwable) {
                Log.i("here", "fallo al consumir gospel service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }
}
