/*
 * Fetches the organization process list for an OS id and app id. The request is turned into JSON
 * with Gson, AES-encrypted with the keychain's AES key and Base64-encoded. It is then sent
 * asynchronously through Retrofit's enqueue with a freshly built JWT. The response is checked at
 * two levels, first the HTTP code and then the body's own statusCode. Only after both checks is
 * cryptData decrypted and parsed into OrganizationProcess objects. The caller learns the outcome
 * through callback.answerBack, getting either a list with OK or null with an APIStatusCode.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.entities.organization.OrganizationProcess
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.net.HttpURLConnection

class OrganizationProcessService(private val context: Context, private val callback: ServiceBaseModelCallback) {

    private val TAG: String = OrganizationProcessService::class.java.simpleName

    /**
     * This lifetime value is handed to PersonalJWTHelper.createJWT each time a request token is
     * built.
     */
    private val tokenExpiration: Long = 180000

    /**
     * Both keychain parts must be non-null: the !! on aesKeychain and jwtKeychain throws before
     * any request is sent. The method returns at once, and the result arrives later on the
     * callback.
     */
    fun getOrganizationsProcess(osId: Long, appId: Long, featureId: Long, contentId: Long, generalKeychain: IDDKeychain) {
        Log.i(this.TAG, "OrganizationProcessService->getOrganizationsProcess")
        val retrofitBuilderSingleton = RetrofitBuilderSingleton()
        val gson = Gson()

        val orgProcessRequest = OrganizationProcessRequestStructure(osId = osId, appId = appId)

        val data = gson.toJson(orgProcessRequest)
        // The request body is the AES-encrypted JSON, Base64-encoded
        val crypt = AESEncryptor.encrypt(data, generalKeychain.aesKeychain!!)
        // Base64.DEFAULT puts line breaks into long output. The encoded bytes are read back as a
        // UTF-8 string to form the request body.
        val cryptBase64 = Base64.encode(crypt.toByteArray(), Base64.DEFAULT).toString(charset("UTF-8"))
        Log.i(this.TAG, "********** request:$data")
        // A new token is created on every call, so each request carries its own expiry.
        val token = PersonalJWTHelper.createJWT(generalKeychain.jwtKeychain!!, tokenExpiration)

        val call = retrofitBuilderSingleton.getApiInterfaceInstanceNotification(token, this.context, RetrofitBuilderSingleton.ServerType.API_SERVER)!!.getOrganizationProcess(cryptBase64)
        call.enqueue(object : Callback<PersonalAPIStandardResponse?> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse?>, response: Response<PersonalAPIStandardResponse?>) {
                // Only HTTP 200 goes on. Any other code, including other 2xx codes, is reported as
                // SERVICE_ERROR.
                if (response.code() == 200) {
                    val statusCode = response.body()!!.statusCode

                    // Even after HTTP success, a missing body statusCode or any value other than
                    // 200 counts as a service error.
                    if (statusCode == null || statusCode != HttpURLConnection.HTTP_OK) {

                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)

                    } else {

                        try {
                            val data = response.body()!!.cryptData!!

                            // An empty cryptData is reported as DATA_NOT_FOUND rather than as an
                            // error, and nothing is decrypted.
                            if (data == "") {

                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return

                            }

                            val decrypt = AESEncryptor.decrypt(data, generalKeychain.aesKeychain!!)
                            // A decryption that gives null or an empty string is also treated as
                            // no data.
                            if (decrypt == null || decrypt == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            Log.i(TAG, "***** response decrypt ${decrypt}")
                            // The plaintext must be a JSON array. Parse errors fall to the catch
                            // below and become SERVICE_ERROR.
                            val organizationsProcess = gson.fromJson(decrypt, Array<OrganizationProcess>::class.java).asList()
                            callback.answerBack(organizationsProcess, APIStatusCode.OK)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }

                    }
                } else {
                    Log.i(this@OrganizationProcessService.TAG, "statusCode ${response.code()}")
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            // Network or conversion failures end here and are reported the same way as a server
            // error.
            override fun onFailure(call: Call<PersonalAPIStandardResponse?>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }
}
