/*
 * Fetches directory entries from the API server and hands them to a ServiceBaseModelCallback.
 * getGospelsService wraps the filters in a DirectoryRequestStructure, serializes it to JSON,
 * AES-encrypts and Base64-encodes it, then sends it through Retrofit's getDirectory with a newly
 * created JWT. The asynchronous reply is checked for HTTP and body status 200, its cryptData is
 * decrypted with the same key and parsed into DirectoryItem objects. Each outcome ends in one
 * answerBack call carrying the list with OK, or null with DATA_NOT_FOUND or SERVICE_ERROR.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.directory.DirectoryItem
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
 * Requires aesKeychain and jwtKeychain to be set on generalMobileKeychain; a null in either makes
 * getGospelsService throw before the call is queued.
 */
class DirectoryService (private val context: Context, private val generalMobileKeychain: IDDKeychain,private val callback: ServiceBaseModelCallback) {
    //*****************************************************************************
    // Constants
    //*****************************************************************************
    private val tag: String = DirectoryService::class.java.simpleName
    /**
     * Given to createJWT as the expiration, so every request carries a freshly signed token.
     */
    private val tokenExpiration = 180000L
    //*****************************************************************************
    // Custom Methods
    //*****************************************************************************
    fun getGospelsService(filters: String) {
        Log.i(tag, "->getGospelsService")
        val retrofitBuilder = RetrofitBuilderSingleton()
        val gson = Gson()
        // filters is a non-null String, so the serialized JSON always includes it, even when it is
        // empty.
        val request = gson.toJson(DirectoryRequestStructure(filters))
        Log.i(tag, request)
        val encryptResponse : String
        val key = generalMobileKeychain.aesKeychain!!
        encryptResponse = AESEncryptor.encrypt(request,key)
        Log.i(tag, " json encrypt $encryptResponse")
        // Applies a second Base64 encoding over the AES output; with Base64.DEFAULT the result has
        // line breaks and a trailing newline.
        val encryptRequest: String =
            Base64.encode(encryptResponse.toByteArray(), Base64.DEFAULT).toString(charset("UTF-8"))
        Log.i(tag, " bse64 encrypt $encryptRequest")
        //generamos el JWT
        val personalJWTHelper = PersonalJWTHelper
        val jwt: String =
            personalJWTHelper.createJWT(keychain = generalMobileKeychain.jwtKeychain!!, expiration = tokenExpiration)
        // enqueue sends the request on a background thread and returns at once; results only reach
        // the caller through callback.
        val call: Call<PersonalAPIStandardResponse> =
            retrofitBuilder.getApiInterfaceInstanceNotification(jwt, context, RetrofitBuilderSingleton.ServerType.API_SERVER)
                .getDirectory(encryptRequest)
        call.enqueue(object : Callback<PersonalAPIStandardResponse?> {
            override fun onResponse(
                call: Call<PersonalAPIStandardResponse?>,
                response: Response<PersonalAPIStandardResponse?>
            ) {
                // Both the HTTP code and the body's statusCode must be 200 to reach the decoding
                // path; anything else yields SERVICE_ERROR.
                if (response.code() == 200) {
                    Log.i(tag, "response message " + response.body()?.message)
                    when (response.body()!!.statusCode) {
                        200 -> {
                            try {
                                // A missing cryptData throws at the !! and is caught as
                                // SERVICE_ERROR, while an empty one means no entries were found.
                                val cryptString = response.body()!!.cryptData!!
                                if (cryptString == ""){
                                    callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                    return
                                }
                                val key2 = generalMobileKeychain.aesKeychain!!
                                val decryptData =
                                    AESEncryptor.decrypt(cryptString,key2)
                                // A blank or null decryption result likewise reports
                                // DATA_NOT_FOUND instead of an empty list.
                                if( decryptData == "" || decryptData == null ){
                                    callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                    return
                                }
                                Log.i(tag, "decryptData " + decryptData)
                                // Gson expects a JSON array here; an input of "[]" gives an empty
                                // list, which is still passed on with OK.
                                val directoryItem = gson.fromJson(decryptData, Array<DirectoryItem>::class.java)
                                val list = directoryItem.asList()
                                callback.answerBack(list,APIStatusCode.OK)
                            } catch (e: Exception) {
                                // Any decryption or parsing exception from the try block is
                                // reported as SERVICE_ERROR.
                                e.printStackTrace()
                                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                            }
                        }
                        else ->
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    }
                } else {
                    Log.i("LoginService", "statusCode " + response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            // Called when Retrofit cannot complete the exchange, such as on a connection error;
            // the caller gets null and SERVICE_ERROR.
            override fun onFailure(call: Call<PersonalAPIStandardResponse?>, t: Throwable) {
                Log.i("here", "fallo al consumir gospel service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }
}
