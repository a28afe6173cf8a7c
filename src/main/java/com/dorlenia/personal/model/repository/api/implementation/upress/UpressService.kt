/*
 * Fetches the list of categories from the API server and reports it through the constructor's
 * callback. No request body is built; only a short-lived JWT from the keychain's JWT key goes out
 * with the call. The reply is accepted only when both the HTTP code and the body's status code are
 * 200. Its cryptData is then AES-decrypted with the keychain's AES key and parsed into
 * UpressCategory objects.
 */
package com.dorlenia.personal.model.repository.api.implementation.upress

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.upress.UpressCategory
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpressService(private val context: Context,
                    private val generalMobileKeychain: IDDKeychain,
                    private val callback: ServiceBaseModelCallback) {

    private val tag = javaClass.simpleName
    private val tokenExpiration: Long = 180000 //3 minutes

    /**
     * Asynchronous: the result reaches callback.answerBack later as a list of UpressCategory with
     * OK, or null with an error code.
     */
    fun getCategories() {
        Log.i(tag, "->getBenefits")
        val retrofitBuilderSingleton = RetrofitBuilderSingleton()
        val gson = Gson()
        val jwtKeychain = generalMobileKeychain.jwtKeychain
        val token = PersonalJWTHelper.createJWT(jwtKeychain!!, tokenExpiration)
        // The same token is used both to build the client and as the argument to
        // getUpressCategories.
        val call = retrofitBuilderSingleton.getApiInterfaceInstanceNotification(token, context, RetrofitBuilderSingleton.ServerType.API_SERVER).getUpressCategories(token)
        Log.i(tag, "authorization token created")
        call.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                if (response.code() == 200) {
                    Log.i(tag, "response message ${response.body()?.message}")
                    val statusCode = response.body()!!.statusCode
                    // HTTP 200 alone is not enough; the body's statusCode must also be exactly
                    // 200, and null counts as failure.
                    if (statusCode == null || statusCode != 200) {
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    } else {
                        try {
                            // Force-unwrapped inside the try, so a null value becomes
                            // SERVICE_ERROR; an empty string becomes DATA_NOT_FOUND.
                            val cryptData = response.body()!!.cryptData!!
                            if (cryptData == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            val aesKeychain = generalMobileKeychain.aesKeychain
                            // The AES key is only needed once a reply arrives; as this is inside
                            // the try, a missing key yields SERVICE_ERROR.
                            val aesKey = aesKeychain!!
                            val data = AESEncryptor.decrypt(cryptData, aesKey)
                            if (data == null || data == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            Log.i(tag, "decryptData " + data)
                            // Gson needs a JSON array here; a parse failure is caught below.
                            val categories = gson.fromJson(data, Array<UpressCategory>::class.java)
                            callback.answerBack(categories.toList(), APIStatusCode.OK)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }
                    }
                } else {
                    Log.i("LoginService", "statusCode " + response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            // Transport failures give SERVICE_ERROR; the Throwable is dropped.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }
}
