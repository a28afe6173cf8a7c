/*
 * Requests the items of one category from the API server and hands them back through the
 * constructor's callback. The category id becomes JSON, is AES-encrypted with the keychain's AES
 * key and Base64-encoded, then sent with a freshly made JWT. When the asynchronous reply arrives,
 * both the HTTP code and the body's status code are checked, and the body's cryptData is decrypted
 * with the same key and parsed into UpressItem objects.
 */
package com.dorlenia.personal.model.repository.api.implementation.upress

import android.content.Context
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.upress.UpressItem
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpressByCatService(private val context: Context,
                         private val generalMobileKeychain: IDDKeychain,
                         private val callback: ServiceBaseModelCallback) {

    private val tag = javaClass.simpleName
    /**
     * Lifetime given to createJWT; a new token is made on every call, so each request carries its
     * own expiry.
     */
    private val tokenExpiration: Long = 180000 //3 minutes

    /**
     * Returns at once; the outcome arrives later through callback.answerBack as a list of
     * UpressItem with OK, or null with an error code.
     */
    fun getUpressNews(categoryId: Int) {
        Log.i(tag, "->getBenefits")
        val retrofitBuilderSingleton = RetrofitBuilderSingleton()
        val gson = Gson()
        // Gson writes this as an object keyed by the property name, so categoryId 5 becomes
        // {"categoryId":5}.
        val request = UpressRequestStructure(categoryId)
        val bodyJson = gson.toJson(request)
        Log.i(tag, bodyJson)
        val aesKeychain = generalMobileKeychain.aesKeychain
        // A null AES key throws here, before any request is sent and without the callback being
        // called.
        val aesKey = aesKeychain!!
        val jsonEncrip = AESEncryptor.encrypt(bodyJson, aesKey)
        Log.i(tag, " json encrypt $jsonEncrip")
        val objetoBytes = jsonEncrip!!.toByteArray()
        // The encrypted string's bytes are Base64-encoded again; Base64.DEFAULT breaks long output
        // into lines and ends it with a newline.
        val encryptData = Base64.encode(objetoBytes, Base64.DEFAULT).toString(charset("UTF-8"))
        Log.i(tag, " bse64 encrypt $encryptData")
        val jwtKeychain = generalMobileKeychain.jwtKeychain
        val token = PersonalJWTHelper.createJWT(jwtKeychain!!, tokenExpiration)
        val call = retrofitBuilderSingleton.getApiInterfaceInstanceNotification(token, context, RetrofitBuilderSingleton.ServerType.API_SERVER).getUpressNews(encryptData)
        Log.i(tag, "authorization token created")
        call.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                if (response.code() == 200) {
                    Log.i(tag, "response message ${response.body()?.message}")
                    val statusCode = response.body()!!.statusCode
                    // The body's own status is separate from the HTTP code; a missing value or
                    // anything but 200 counts as a service error.
                    if (statusCode == null || statusCode != 200) {
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    } else {
                        try {
                            // A null cryptData throws here and reaches the catch below as
                            // SERVICE_ERROR, while an empty one means no data.
                            val cryptData = response.body()!!.cryptData!!
                            if (cryptData == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            val aesKeychain = generalMobileKeychain.aesKeychain
                            val aesKey = aesKeychain!!
                            val data = AESEncryptor.decrypt(cryptData, aesKey)
                            // An empty or null decrypt result is reported as DATA_NOT_FOUND rather
                            // than as an error.
                            if (data == null || data == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            Log.i(tag, "decryptData " + data)
                            // The decrypted text must be a JSON array; any other shape makes Gson
                            // throw, which the catch turns into SERVICE_ERROR.
                            val notifications = gson.fromJson(data, Array<UpressItem>::class.java)
                            callback.answerBack(notifications.toList(), APIStatusCode.OK)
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

            // Reached when the call cannot complete, such as on a network failure; the Throwable
            // is not passed on.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }
}
