/*
 * Loads the benefits of one category from the API server and delivers them as a
 * List<BenefitDetail> through the ServiceBaseModelCallback. The keychain and callback are fixed at
 * construction, so every call on one instance encrypts with the same AES key and signs with the
 * same JWT key. The request goes out as JSON holding the category id, AES-encrypted and
 * Base64-encoded. The reply must pass an HTTP check, a body status check and two empty-data checks
 * before the decrypted JSON array is parsed.
 */
package com.dorlenia.personal.model.repository.api.implementation.benefits

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.benefits.BenefitDetail
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BenefitByCategoryService (private val context:Context, private val generalMobileKeychain:IDDKeychain, private val callback: ServiceBaseModelCallback) {

    private val tag = this.javaClass.simpleName
    /**
     * (1000 * 60) * 3 = 180000, the lifetime passed to createJWT for the token made on each call.
     */
    private val tokenExpiration = ((1000 * 60) * 3).toLong()

    /**
     * Asynchronous: returns as soon as the call is queued. A null aesKeychain or jwtKeychain
     * throws here at the !! instead of reaching the callback.
     */
    fun getBenefitsByCategory(categoryId:Int) {
        Log.i(tag, "->getFeatures")
        val retrofit = RetrofitBuilderSingleton()
        val gson = Gson()
        val json = gson.toJson(BenefitDetailRequestStructure(categoryId))
        Log.i(tag, json)
        val cryptData = AESEncryptor.encrypt(json.toString(), generalMobileKeychain.aesKeychain!!)
        Log.i(tag, " json encrypt "+cryptData)
        // Base64.DEFAULT wraps the encoded text with line breaks, so a longer payload is sent as
        // several lines.
        val base64Bytes = Base64.encode(cryptData.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val bytesBase64 = base64Bytes.toString(Charsets.UTF_8)
        Log.i(tag, " bse64 encrypt "+bytesBase64)
        val jwt = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)
        val request = retrofit.getApiInterfaceInstanceNotification(jwt, context, RetrofitBuilderSingleton.ServerType.API_SERVER).getBenefitsByCategory(bytesBase64!!)
        request.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {

                // HTTP 200 and a body statusCode of 200 are both required; anything else becomes
                // SERVICE_ERROR.
                if (response.code() == 200) {

                    Log.i(tag, "response message " + response.body()?.message.toString())

                    val statusCode = response.body()!!.statusCode

                    when (statusCode) {
                        200 -> {
                            try {
                                val cryptData = response.body()!!.cryptData!!
                                // Empty data is treated as no data and yields DATA_NOT_FOUND; null
                                // data throws at the !! and is caught as SERVICE_ERROR.
                                if (cryptData == "") { callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND); return }

                                val decryptData = AESEncryptor.decrypt(cryptData, generalMobileKeychain.aesKeychain!!)

                                // A second empty check after decryption, so a reply that decrypts
                                // to nothing is also DATA_NOT_FOUND rather than reaching the
                                // parser.
                                if(decryptData==null || decryptData==""){
                                    callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                    return
                                }

                                Log.i(tag, "decryptData " + decryptData)

                                // The decrypted text must be a JSON array of BenefitDetail. An
                                // array with no elements gives an empty list with OK, not
                                // DATA_NOT_FOUND, and malformed JSON throws into the catch.
                                val benefitsBack = gson.fromJson(decryptData, Array<BenefitDetail>::class.java).asList()

                                callback.answerBack(benefitsBack, APIStatusCode.OK)

                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                            }
                        }
                        else -> callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    }
                } else {
                    Log.i("LoginService", "statusCode " + response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            // Transport failures get the same SERVICE_ERROR as a bad status, so the callback
            // cannot tell them apart.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }

        })
    }
}
