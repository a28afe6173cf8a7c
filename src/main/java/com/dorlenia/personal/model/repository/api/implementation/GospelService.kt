/*
 * Fetches the gospel list and delivers it as a list of Gospel to the callback. No request body is
 * built; a JWT is made from the keychain's JWT key and used both to get the Retrofit interface and
 * as the argument to getGospel. The reply is checked by HTTP code, body statusCode and encrypted
 * payload, then decrypted with the AES key and parsed from a JSON array. Results reach
 * callback.answerBack as OK with data, or null with SERVICE_ERROR or DATA_NOT_FOUND.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.gospel.Gospel
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GospelService(private val context: Context, private val generalMobileKeychain: IDDKeychain, private val callback: ServiceBaseModelCallback) {

    private val tag = this.javaClass.simpleName
    // 180000 -> 3 minutes
    private val tokenExpiration: Long = 3 * 60000

    /**
     * Returns before the result is known, because the call is enqueued.
     */
    fun getGospelsService(){
        Log.i(tag, "->getGospelsService")
        val client = RetrofitBuilderSingleton()
        val gson = Gson()
        // The token is created per call. A missing jwtKeychain throws here, before any request is
        // made.
        val jwtToken = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)
        val call = client.getApiInterfaceInstanceNotification(jwtToken, context, RetrofitBuilderSingleton.ServerType.API_SERVER).getGospel(jwtToken)

        Log.i(tag, "authorization created")
        call.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                // Only HTTP 200 is examined further; every other code is reported as
                // SERVICE_ERROR.
                if (response.code() == 200) {
                    Log.i(tag, "response message ${response.body()?.message}")
                    // The body-level statusCode must be exactly 200, and null fails.
                    if (response.body()!!.statusCode == null || response.body()!!.statusCode != 200) {
                        //*TODO check status code, if it is not SUCCESS, should send the error message
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    } else {
                        // Exceptions from a null payload, decryption or parsing are all mapped to
                        // SERVICE_ERROR.
                        try {
                            //decode response
                            val cryptData = response.body()!!.cryptData!!

                            // An empty string means no data, while a null payload throws above
                            // instead.
                            if(cryptData == ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }

                            // A null or empty decrypt result is treated as no data, not as an
                            // error.
                            val decryptData = AESEncryptor.decrypt(cryptData, generalMobileKeychain.aesKeychain!!)
                            if (decryptData == null || decryptData == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            Log.i(tag, "decryptData $decryptData")
                            // The payload must be a JSON array of Gospel objects, and an empty
                            // array still yields OK with an empty list.
                            val server = gson.fromJson(decryptData, Array<Gospel>::class.java).asList()
                            callback.answerBack(server, APIStatusCode.OK)
                        } catch (e: Exception){
                           e.printStackTrace()
                           callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }
                    }
                } else {
                    Log.i("LoginService", "statusCode ${response.code()}")
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            // Network failures give only SERVICE_ERROR; the throwable is dropped.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir gospel service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }
}
