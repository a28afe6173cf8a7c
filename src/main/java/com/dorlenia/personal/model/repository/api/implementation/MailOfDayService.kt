/*
 * Fetches mail-of-day categories and items from an API server and hands the results to the
 * injected ServiceBaseModelCallback asynchronously. Each method signs a new JWT with the
 * keychain's jwt key, builds a Retrofit interface through RetrofitBuilderSingleton and enqueues
 * the call. The item requests also send their JSON parameters AES-encrypted with the keychain's
 * AES key and then Base64-encoded. All three methods share one response path: cryptData is
 * decrypted with the same AES key and parsed by Gson into an array. The caller then gets a list
 * with OK, or null with DATA_NOT_FOUND or SERVICE_ERROR.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.entities.mail_of_day.CategoryMailOfDay
import com.dorlenia.personal.model.entities.mail_of_day.MailOfDay
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * jwtKeychain is read with !! before each request is enqueued, so a null key throws on the calling
 * thread and no callback follows. aesKeychain is needed too: before sending in the item methods,
 * and for decrypting in all three.
 */
class MailOfDayService(
    private val context: Context,
    private val generalMobileKeychain: IDDKeychain,
    private val callback: ServiceBaseModelCallback
) {
    private val tag = this.javaClass.simpleName
    /**
     * Lifetime passed to createJWT; a new token is made for every call, so no token is reused
     * across requests.
     */
    private val tokenExpiration: Long = 180000

    /**
     * Sends no request body; the JWT goes both to the interface builder and as the endpoint
     * argument. Returns at once, and the outcome arrives later through callback.
     */
    fun getCategories() {
        Log.i(tag, "->getBenefits")
        val retrofitBuilderSingleton = RetrofitBuilderSingleton()
        val gson = Gson()

        val jsonWebToken =
            PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)

        val call: Call<PersonalAPIStandardResponse> = retrofitBuilderSingleton.getApiInterfaceInstanceNotification(
            jsonWebToken,
            context,
            RetrofitBuilderSingleton.ServerType.API_SERVER
        ).getMailOfDayCategories(jsonWebToken)


        call.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                // Only HTTP 200 goes on; any other code is logged and reported as SERVICE_ERROR.
                if (response.code() == 200) {
                    Log.i(tag, "response message ${response.body()?.message}")
                    val responseBody = response.body()!!
                    // An HTTP 200 still fails unless the body's own statusCode is 200; for
                    // example, HTTP 200 with statusCode 401 gives SERVICE_ERROR.
                    if (responseBody.statusCode == null || responseBody.statusCode != 200)
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    else {
                        // Missing cryptData, failed decryption or unparsable JSON land here and
                        // are printed and reported as SERVICE_ERROR.
                        try {
                            // Null and empty are handled differently: null throws here and ends as
                            // SERVICE_ERROR, but an empty string is answered with DATA_NOT_FOUND.
                            val cryptData = response.body()!!.cryptData!!

                            if (cryptData == ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                // return leaves onResponse, so decryption and parsing are skipped
                                // and the callback fires only once.
                                return
                            }

                            val decryptData = AESEncryptor.decrypt(cryptData, generalMobileKeychain.aesKeychain!!)

                            // A decryption that yields null or an empty string gives
                            // DATA_NOT_FOUND; one that throws gives SERVICE_ERROR through the
                            // catch.
                            if (decryptData == null || decryptData == ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }


                            Log.i(tag, "decryptData $decryptData")

                            // Gson expects a top-level JSON array here, and a JSON object or
                            // malformed text throws, which becomes SERVICE_ERROR. For example,
                            // "[]" yields an empty list with OK, not DATA_NOT_FOUND.
                            val features = gson.fromJson(decryptData, Array<CategoryMailOfDay>::class.java)
                            callback.answerBack(features.asList(), APIStatusCode.OK)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }
                    }
                } else {
                    // Any HTTP code other than 200, such as 404 or 500, is only logged; the caller
                    // gets SERVICE_ERROR without the code.
                    Log.i("LoginService", "statusCode ${response.code()}")
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }

            }

            // Transport failures such as no connection or a timeout get the same SERVICE_ERROR as
            // server errors, so the caller cannot tell them apart.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })

    }

    /**
     * Asks for the mail of the day in one category. The request structure is built with only
     * categoryId, then serialized by Gson, AES-encrypted and Base64-encoded before sending.
     */
    fun getMailOfDay(categoryId: Int) {
        Log.i(tag, "->getBenefits")
        val retrofitBuilderSingleton = RetrofitBuilderSingleton()
        val gson = Gson()

        val json = gson.toJson(MailOfDayRequestStructure(categoryId))

        Log.i(tag, json)

        // aesKeychain!! throws here, before any request exists, if the key is missing.
        val encrypt = AESEncryptor.encrypt(json, generalMobileKeychain.aesKeychain!!)

        Log.i(tag," json encrypt $encrypt")

        // Flag 0 is Base64.DEFAULT, which breaks the output every 76 characters and ends it with a
        // newline, so the sent string holds line breaks. toByteArray and String(...) both use
        // UTF-8.
        val jsonEncoded = Base64.encode(encrypt.toByteArray(), 0)
        val jsonWebToken =
            PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)

        // Unlike getCategories, the endpoint argument is the encoded payload, and the JWT is
        // passed only to the interface builder.
        val call: Call<PersonalAPIStandardResponse> = retrofitBuilderSingleton.getApiInterfaceInstanceNotification(
            jsonWebToken,
            context,
            RetrofitBuilderSingleton.ServerType.API_SERVER
        ).getMailOfDay(String(jsonEncoded))


        call.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                if (response.code() == 200) {
                    Log.i(tag, "response message ${response.body()?.message}")
                    val responseBody = response.body()!!
                    if (responseBody.statusCode == null || responseBody.statusCode != 200)
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    else {
                        try {
                            val cryptData = response.body()!!.cryptData!!

                            if (cryptData == ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }

                            val decryptData = AESEncryptor.decrypt(cryptData, generalMobileKeychain.aesKeychain!!)

                            if (decryptData == null || decryptData == ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }


                            Log.i(tag, "decryptData $decryptData")

                            // Response handling matches getCategories except for this target type,
                            // so even one mail must arrive as a JSON array.
                            val features = gson.fromJson(decryptData, Array<MailOfDay>::class.java)
                            callback.answerBack(features.asList(), APIStatusCode.OK)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }
                    }
                } else {
                    Log.i("LoginService", "statusCode ${response.code()}")
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }

            }

            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })

    }

    /**
     * Fetches one item through the same getMailOfDay endpoint, with itemId added to the request
     * structure. When itemId is null, Gson by default leaves null fields out of the JSON.
     */
    fun getMailOfDayItem(categoryId: Int, itemId: Int?) {
        Log.i(tag, "->getMailOfDayItem")
        val retrofitBuilderSingleton = RetrofitBuilderSingleton()
        val gson = Gson()

        val json = gson.toJson(MailOfDayRequestStructure(categoryId, itemId))

        Log.i(tag, json)

        val encrypt = AESEncryptor.encrypt(json, generalMobileKeychain.aesKeychain!!)

        Log.i(tag," json encrypt $encrypt")

        val jsonEncoded = Base64.encode(encrypt.toByteArray(), 0)
        val jsonWebToken =
            PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)

        val call: Call<PersonalAPIStandardResponse> = retrofitBuilderSingleton.getApiInterfaceInstanceNotification(
            jsonWebToken,
            context,
            RetrofitBuilderSingleton.ServerType.API_SERVER
        ).getMailOfDay(String(jsonEncoded))


        call.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                if (response.code() == 200) {
                    Log.i(tag, "response message ${response.body()?.message}")
                    val responseBody = response.body()!!
                    if (responseBody.statusCode == null || responseBody.statusCode != 200)
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    else {
                        try {
                            val cryptData = response.body()!!.cryptData!!

                            if (cryptData == ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }

                            val decryptData = AESEncryptor.decrypt(cryptData, generalMobileKeychain.aesKeychain!!)

                            if (decryptData == null || decryptData == ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }


                            Log.i(tag, "decryptData $decryptData")

                            // The single item still comes back as a list of MailOfDay, which may
                            // be empty.
                            val features = gson.fromJson(decryptData, Array<MailOfDay>::class.java)
                            callback.answerBack(features.asList(), APIStatusCode.OK)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }
                    }
                } else {
                    Log.i("LoginService", "statusCode ${response.code()}")
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }

            }

            // Transport failures are reported as SERVICE_ERROR, as in the other two methods.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })

    }
}
