/*
 * Fetches the benefit list through the Retrofit API interface, authorized by a JWT that is built
 * from the keychain on every call, and hands a List<Benefit> to the injected callback. The reply
 * must pass a fixed chain of checks: HTTP 200, then body statusCode 200, then non-empty cryptData,
 * then AES decryption with the keychain key, then non-empty plaintext, then Gson parsing of a JSON
 * array. A check that fails ends with DATA_NOT_FOUND for empty data, or with SERVICE_ERROR for bad
 * status, exceptions and network failures.
 */
package com.dorlenia.personal.model.repository.api.implementation.benefits

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.benefits.Benefit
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
 * Fetches the list of benefits
 */
class BenefitService(private val context: Context, private val generalMobileKeychain: IDDKeychain, private val callback: ServiceBaseModelCallback) {


    private val tag = javaClass.simpleName

    /**
     * Passed to createJWT for each getBenefits call, so every request carries a newly built token.
     */
    private val tokenExpiration: Long = 180000

    fun getBenefits() {

        Log.i(tag, "->getBenefits")

        val retrofitBuilder = RetrofitBuilderSingleton() //Singleton Api Retrofit
        val gson = Gson()

        //Authorization with jwt
        val authorization = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)

        // A new builder and service are made on each call, using the same notification interface
        // factory that the qualification sender uses.
        val benefitService = retrofitBuilder.getApiInterfaceInstanceNotification(authorization, context, RetrofitBuilderSingleton.ServerType.API_SERVER)
        val call = benefitService.getBenefits()

        call.enqueue(object : Callback<PersonalAPIStandardResponse> {

            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {

                if (response.code() == 200) {
                    Log.i(tag, "response message " + response.body()?.message)
                    if (response.body()!!.statusCode == 200) {
                        try {
                            // A null cryptData throws inside the try, which ends as SERVICE_ERROR
                            // rather than DATA_NOT_FOUND.
                            var dataAesEncrypted: String? = response.body()!!.cryptData!!

                            if (dataAesEncrypted == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }

                            // If decrypt throws, the catch below reports SERVICE_ERROR.
                            val decryptData: String? = AESEncryptor.decrypt(dataAesEncrypted,generalMobileKeychain.aesKeychain!!)

                            // A null or empty plaintext gives the same DATA_NOT_FOUND as an empty
                            // cryptData, so the caller cannot tell which step produced it.
                            if (decryptData == null || decryptData == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            Log.i(tag, "decryptData " + decryptData)

                            // A plaintext of "[]" gives an empty list that is still reported as
                            // OK. Malformed JSON throws and is reported as SERVICE_ERROR.
                            val benefits = gson.fromJson(decryptData, Array<Benefit>::class.java).asList()

                            callback.answerBack(benefits, APIStatusCode.OK)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }

                    } else {

                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)

                    }
                } else {
                    Log.i("LoginService", "statusCode " + response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)

                }
            }

            // A network failure or an error while building or reading the call ends as
            // SERVICE_ERROR, and the cause is dropped.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }



}
