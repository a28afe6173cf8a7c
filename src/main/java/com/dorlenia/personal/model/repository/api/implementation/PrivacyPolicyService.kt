/*
 * Downloads the privacy policy from the API server and delivers it to the caller as decrypted
 * text. getPrivacyPolicy signs a fresh JWT from generalKeychain's JWTKeychain, builds the Retrofit
 * interface with it and enqueues the request, returning at once. The response later goes to
 * callback.answerBack with an APIStatusCode: HTTP 200, body statusCode 200, non-empty cryptData
 * and a successful AES decryption lead to OK with the plain string. Unlike the list services, the
 * decrypted text is handed on as is, without JSON parsing.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrivacyPolicyService(
    private val context: Context,
    private val generalKeychain: IDDKeychain,
    private val callback: ServiceBaseModelCallback
) {
    private val tag = this.javaClass.simpleName
    private val tokenExpiration: Long = 180000
    /**
     * JWTKeychain and AESKeychain must both be non-null, or the !! throws; the JWT one fails in
     * the caller's thread, the AES one inside the catch.
     */
    fun getPrivacyPolicy(){
        Log.i(tag, "->getPrivacyPolicy")
        val retrofitBuilderSingleton = RetrofitBuilderSingleton()
        val gson = Gson()
        val authorization = PersonalJWTHelper.createJWT(
            this.generalKeychain.JWTKeychain!!,
            this.tokenExpiration
        )
        val loader = retrofitBuilderSingleton.getApiInterfaceInstanceNotification(
            authorization,
            this.context,
            RetrofitBuilderSingleton.ServerType.API_SERVER
        )
        val request = loader.getPrivacyPolicy()
        request.enqueue(object : Callback<PersonalAPIStandardResponse>{
            override fun onResponse(
                call: Call<PersonalAPIStandardResponse>,
                response: Response<PersonalAPIStandardResponse>
            ) {
                if (response.code() == 200){
                    Log.i(tag,"response message ${response.body()?.message}")
                    val statusCode = response.body()!!.statusCode
                    // A non-null statusCode other than 200, or a missing one, skips decryption and
                    // falls to the SERVICE_ERROR branch below.
                    if(statusCode != null && statusCode == 200){
                        try {

                            val cryptData = response.body()!!.cryptData
                            // An empty cryptData means DATA_NOT_FOUND, while a null one fails at
                            // the !! below and is reported as SERVICE_ERROR.
                            if (cryptData == ""){
                                callback.answerBack(null,APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            val aesKeychain = generalKeychain.AESKeychain!!
                            val decryptData = AESEncryptor.decrypt(cryptData!!,aesKeychain)
                            if (decryptData == null || decryptData == ""){
                                callback.answerBack(null,APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            Log.i(tag,"decryptData $decryptData")

                            // The decrypted string itself is the result, so the callback receives
                            // text rather than a parsed object.
                            callback.answerBack(decryptData, APIStatusCode.OK)

                        }catch (e:Exception){
                            // Decryption errors are printed and reported to the callback as a service error.
                            e.printStackTrace()
                            callback.answerBack(null,APIStatusCode.SERVICE_ERROR)
                        }


                    }else{
                        callback.answerBack(null,APIStatusCode.SERVICE_ERROR)
                    }
                }else{
                    // Any HTTP code other than 200 is logged and reported as a service error.
                    Log.i(tag,"statusCode ${response.code()}")
                    callback.answerBack(null,APIStatusCode.SERVICE_ERROR) }
            }

            // The throwable is only logged here; the callback sees just SERVICE_ERROR.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i(tag,"fallo al consumir:\n${t.stackTrace}")
                callback.answerBack(null,APIStatusCode.SERVICE_ERROR)
            }
        })
    }
}
