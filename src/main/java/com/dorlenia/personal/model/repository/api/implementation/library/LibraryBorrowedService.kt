/*
 * Fetches the session user's borrowed books from the API server and hands them to a
 * ServiceBaseModelCallback. getBorrowedBooks turns the user id into JSON, AES-encrypts it with the
 * keychain's AES key, Base64-encodes that text again and sends it with a JWT built from the
 * keychain's JWT key. The enqueued Retrofit callback AES-decrypts the reply's cryptData with the
 * same key and parses it into BorrowedBook objects. It then passes answerBack either a list with
 * OK or null with DATA_NOT_FOUND or SERVICE_ERROR.
 */
package com.dorlenia.personal.model.repository.api.implementation.library

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.library.BorrowedBook
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton

import kotlin.text.Charsets

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LibraryBorrowedService(
    private val context: Context,
    private val generalMobileKeychain: IDDKeychain,
    private val callback: ServiceBaseModelCallback
) {

    private val tag: String = this::class.java.simpleName
    /**
     * Expiration value handed to createJWT for every request this service sends.
     */
    private val tokenExpiration: Long = 180000

    fun getBorrowedBooks() {
        Log.i(tag, "->getBorrowedBooks")

        val retrofitInstance = RetrofitBuilderSingleton()

        // Gson's default settings leave out a null id, which gives {}, while an id of 42 gives
        // {"id":42}.
        val id = CurrentSessionHelper.getInstance(context).getUserId()

        val gson = Gson()
        val jsonDataString = gson.toJson(LibraryBorrowedRequestStructure(id))

        Log.i(tag, jsonDataString)

        // The keychain must already hold an AES key, or the !! throws before any request is built.
        val base64Data = AESEncryptor.encrypt(jsonDataString, generalMobileKeychain.aesKeychain!!)
        Log.i(tag, " json encrypt " + base64Data)

        val encode = base64Data.toByteArray(Charsets.UTF_8)
        // The encrypted string is Base64-encoded a second time, and Base64.DEFAULT wraps long
        // output and appends a newline, so decodeR carries those line breaks into the request.
        val encodedString = Base64.encode(encode, Base64.DEFAULT)
        val decodeR = String(encodedString, Charsets.UTF_8)

        Log.i(tag, " bse64 encrypt " + decodeR)


        val JWTKey = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!,tokenExpiration)

        val getLoginResponse = retrofitInstance.getApiInterfaceInstanceNotification(JWTKey, context, RetrofitBuilderSingleton.ServerType.API_SERVER)
            .getBorrowedBooks(decodeR)

        getLoginResponse.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(
                call: Call<PersonalAPIStandardResponse>,
                response: Response<PersonalAPIStandardResponse>
            ) {

                // Only HTTP 200 is parsed here. Any other HTTP code is logged and reported as
                // SERVICE_ERROR.
                if (response.code() == 200) {

                    val statusCode = response.body()?.message
                    Log.i(tag, "response message $statusCode")
                    // The body's own statusCode decides success apart from the HTTP code, so an
                    // HTTP 200 carrying any other statusCode is still a SERVICE_ERROR.
                    val statusCodeResponse = response.body()!!.statusCode

                    if (statusCodeResponse != 200) {
                        // there is an error
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    } else {
                        try {

                            // An empty cryptData means the server sent no records and is reported
                            // as DATA_NOT_FOUND, not as an error.
                            var decryptData: String? = response.body()!!.cryptData!!
                            if (decryptData == null || decryptData == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }

                            // The reply is decrypted with the same AES key used for the request,
                            // and an empty result is also treated as no data.
                            decryptData = AESEncryptor.decrypt(decryptData,generalMobileKeychain.aesKeychain!!)
                            if( decryptData == null || decryptData == "" ){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }

                            Log.i(tag,"decryptData " + decryptData)

                            // Only a decrypted value of exactly "[]" with its quotes, which is a
                            // JSON string rather than an array, counts as no books. An unquoted []
                            // passes on to Gson and yields an empty list with OK.
                            if(decryptData == "\"[]\"" ){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                            }else {
                                // Gson parses a JSON array of BorrowedBook objects, and asList
                                // wraps it in a fixed-size list. Text that is not an array throws
                                // and lands in the catch below.
                                val borrowedBooks: List<BorrowedBook> =
                                    gson.fromJson(
                                        decryptData,
                                        Array<BorrowedBook>::class.java
                                    ).asList()
                                callback.answerBack(borrowedBooks, APIStatusCode.OK)
                            }

                        } catch (ex: Exception) {
                            // Decryption or parsing failures are printed and reported as
                            // SERVICE_ERROR.
                            ex.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }
                    }
                } else {
                    Log.i("LoginService", "statusCode " + response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            // Network or conversion failures are reported as SERVICE_ERROR, and the throwable is
            // not passed on.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }

}
