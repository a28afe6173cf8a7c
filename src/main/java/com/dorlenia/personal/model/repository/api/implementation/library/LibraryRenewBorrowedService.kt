/*
 * Asks the API server to renew one borrowed item and reports the outcome through a
 * ServiceBaseModelCallback. renewBorreowedBook turns the library and item ids into JSON and
 * AES-encrypts it with the keychain's AES key. It sends the result inside a
 * PersonalAPIStandardRequest with a JWT built from the keychain's JWT key. The enqueued Retrofit
 * callback checks the HTTP code, then the body's statusCode, then whether cryptData is present.
 * The reply's cryptData is never decrypted, and the body's message text is what goes back with OK.
 */
package com.dorlenia.personal.model.repository.api.implementation.library

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.request.PersonalAPIStandardRequest
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LibraryRenewBorrowedService(
    private val context: Context,
    private val generalMobileKeychain: IDDKeychain,
    private val callback: ServiceBaseModelCallback
) {


    private val tag: String = this::class.java.simpleName
    /**
     * Expiration value handed to createJWT for each renewal request.
     */
    private val tokenExpiration: Long = 180000

    fun renewBorreowedBook(libraryId: Int, itemId: Int){
        Log.i(tag,"->getFeatures")

        val retrofitInstance = RetrofitBuilderSingleton()

        // Both ids go out as given, so libraryId 3 and itemId 17 become
        // {"libraryId":3,"itemId":17}.
        val jsonDataString = Gson().toJson(LibraryRenewBorrowedStructure(libraryId, itemId))
        Log.i(tag,jsonDataString)

        // Unlike the borrowed-books request, the encrypted string is sent as it is inside the
        // request object, with no second Base64 pass.
        val base64Data = AESEncryptor.encrypt(jsonDataString,generalMobileKeychain.aesKeychain!!)
        Log.i(tag," json encrypt " + base64Data)


        val JWTKey = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!,tokenExpiration)

        val getLoginResponse = retrofitInstance.getApiInterfaceInstanceNotification(JWTKey,context, RetrofitBuilderSingleton.ServerType.API_SERVER).renewBorrowedBook(
            PersonalAPIStandardRequest(base64Data)
        )

        getLoginResponse.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {

                // Replies other than HTTP 200 are logged and reported as SERVICE_ERROR.
                if (response.code() == 200) {

                    val statusCode = response.body()?.message
                    Log.i(tag,"response message $statusCode")
                    // An HTTP 200 whose body statusCode is anything but 200 still counts as a
                    // failure.
                    val statusCodeResponse = response.body()!!.statusCode

                    if( statusCodeResponse != 200){
                        // there is an error
                        callback.answerBack(null,APIStatusCode.SERVICE_ERROR)
                    }else{
                        try {

                            val decryptData: String? = response.body()!!.cryptData
                            // A missing or empty cryptData is reported as DATA_NOT_FOUND even when
                            // statusCode was 200.
                            if(decryptData == null || decryptData == ""){
                                callback.answerBack(null,APIStatusCode.DATA_NOT_FOUND)
                                return
                            }

                            // The caller receives the server's message string, which may be null,
                            // rather than any decrypted data.
                            callback.answerBack(response.body()?.message, APIStatusCode.OK)

                        }catch (ex: Exception){ ex.printStackTrace() }
                    }
                }else {
                    Log.i("LoginService", "statusCode " + response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }
            // Network or conversion failures are reported as SERVICE_ERROR.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }

}
