/*
 * Requests the home screen's relevant news and passes it to the callback as a list of
 * HomeRelevantNews. The call takes no parameters. Only a newly created JWT goes to the Retrofit
 * client, and getRelevantNews is called without a body. The reply goes through the same checks:
 * HTTP 200, body statusCode 200, and a non-empty encrypted payload. That payload is then
 * AES-decrypted with the keychain key and parsed from a JSON array. The outcome is OK with the
 * list, DATA_NOT_FOUND for an empty payload or empty decrypted text, or SERVICE_ERROR otherwise.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.home.HomeRelevantNews
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeNewsService(private val context: Context, private val generalMobileKeychain: IDDKeychain, private val callback: ServiceBaseModelCallback) {

    private val tag = this.javaClass.simpleName
    /**
     * This is the expiry passed to createJWT, 3 * 60000 = 180000.
     */
    private val tokenExpiration: Long = 3 * 60000

    /**
     * This is asynchronous, so the callback fires after the method has returned.
     */
    fun getRelevantNews() {
        Log.i(tag, "->getFeatures")
        val client = RetrofitBuilderSingleton()
        val gson = Gson()
        // A missing JWT key throws at this force-unwrap, before any call is enqueued.
        val jwtToken = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)
        val call = client.getApiInterfaceInstanceNotification(jwtToken, context, RetrofitBuilderSingleton.ServerType.API_SERVER).getRelevantNews()

        Log.i(tag, "authorization created")
        call.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                // Anything other than HTTP 200 goes to SERVICE_ERROR without reading the body.
                if (response.code() == 200) {
                    Log.i(tag, "response message ${response.body()?.message}")
                    // A null or non-200 statusCode in the body is treated as a service error.
                    if (response.body()!!.statusCode == null || response.body()!!.statusCode != 200) {
                        //*TODO check status code, if it is not SUCCESS, should send the error message
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    } else {
                        // A null payload, a decrypt failure or bad JSON throw into the catch and
                        // become SERVICE_ERROR.
                        try {
                            //decode response
                            val cryptData = response.body()!!.cryptData!!
                            // The empty-string check separates "no data" from a null payload,
                            // which throws instead.
                            if(cryptData == ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }

                            val decryptData = AESEncryptor.decrypt(cryptData, generalMobileKeychain.aesKeychain!!)
                            // A decrypt result of null or "" also means no data.
                            if (decryptData == null || decryptData == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            Log.i(tag, "decryptData $decryptData")
                            // The payload must be a JSON array of HomeRelevantNews, so "[]" yields
                            // OK with an empty list.
                            val features = gson.fromJson(decryptData, Array<HomeRelevantNews>::class.java).asList()
                            callback.answerBack(features, APIStatusCode.OK)
                        }catch (ex: Exception){
                            ex.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }
                    }
                } else {
                    Log.i("LoginService", "statusCode ${response.code()}")
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            // Transport failures report SERVICE_ERROR without passing on the throwable.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })

    }
}
