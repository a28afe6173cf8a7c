/*
 * Fetches the feature list for one app, OS and user, and hands it to the caller's callback. A JSON
 * request is built, encrypted with the keychain's AES key, Base64-encoded and sent through
 * Retrofit with a newly created JWT. The reply is checked in order: HTTP code, then the body's
 * statusCode, then the encrypted payload. Results go through callback.answerBack as a Feature list
 * with OK, or as null with SERVICE_ERROR or DATA_NOT_FOUND. Both aesKeychain and jwtKeychain must
 * be set before calling.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.features.Feature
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
 * The keychain supplies both the AES key and the JWT key, and the callback receives every result
 * of getFeatures.
 */
class FeaturesService(private val context: Context, private val generalMobileKeychain: IDDKeychain, private val callback: ServiceBaseModelCallback) {

    private val tag = this.javaClass.simpleName
    // 180000 -> 3 minutes
    private val tokenExpiration: Long = 3 * 60000

    /**
     * Returns right away because the call is enqueued; the result reaches the callback later.
     */
    fun getFeatures(appId: Int, osId: Int, idUser: Long) {
        Log.i(tag, "->getFeatures")
        val client = RetrofitBuilderSingleton()
        // An idUser of 0 means the current session user, so getFeatures(1, 2, 0L) sends the
        // session's userId, while getFeatures(1, 2, 42L) sends 42.
        val userId = when (idUser) {
            0L -> CurrentSessionHelper.getInstance(context).userId
            else -> idUser
        }
        val gson = Gson()
        val jsonRequest = gson.toJson(FeaturesRequestStructure(appId, osId, userId))
        Log.i(tag, jsonRequest)
        // The force-unwrap throws here, before any request is made, if the keychain has no AES
        // key.
        val cryptedBody = AESEncryptor.encrypt(jsonRequest, generalMobileKeychain.aesKeychain!!)
        Log.i(tag, " json encrypt $cryptedBody")
        // With Base64.DEFAULT the encoded text is wrapped with line breaks, so the sent string can
        // contain newlines.
        val base64String = String(Base64.encode(cryptedBody.toByteArray(), Base64.DEFAULT))
        Log.i(tag, " bse64 encrypt $base64String")
        // A fresh token is made for each call, so every request carries its own expiry.
        val jwtToken = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)
        val call = client.getApiInterfaceInstanceNotification(jwtToken, context, RetrofitBuilderSingleton.ServerType.API_SERVER).getFeatures(base64String)

        Log.i(tag, "authorization created")
        call.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                // Only HTTP 200 moves on to the body checks. Any other code, including other 2xx
                // codes, ends as SERVICE_ERROR.
                if (response.code() == 200) {
                    Log.i(tag, "response message ${response.body()?.message}")
                    // A missing statusCode in the body counts the same as a non-200 one.
                    if (response.body()!!.statusCode == null || response.body()!!.statusCode != 200) {
                        //*TODO check status code, if it is not SUCCESS, should send the error message
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    } else {
                        // A null cryptData, a failed decrypt or malformed JSON all throw inside
                        // this block and end as SERVICE_ERROR.
                        try {
                            //decode response
                            val cryptData = response.body()!!.cryptData!!
                            // An empty payload is reported as DATA_NOT_FOUND, while a null payload
                            // throws at the force-unwrap above and becomes SERVICE_ERROR.
                            if(cryptData == ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }

                            // The same AES key that encrypted the request decrypts the reply.
                            val decryptData = AESEncryptor.decrypt(cryptData, generalMobileKeychain.aesKeychain!!)
                            if (decryptData == null || decryptData == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            Log.i(tag, "decryptData $decryptData")
                            // The decrypted text must be a JSON array. For example, "[]" gives an
                            // empty list that is still reported as OK.
                            val features = gson.fromJson(decryptData, Array<Feature>::class.java).asList()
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

            // Network errors and request-building failures land here, and the throwable is not
            // passed to the callback.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }
}
