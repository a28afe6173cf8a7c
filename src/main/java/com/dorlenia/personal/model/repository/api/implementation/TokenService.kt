/*
 * Sends token and PIN requests for the current session user to an API server and reports each
 * outcome through the one ServiceBaseModelCallback given at construction. Every public method
 * takes the same outbound path: Gson serialises a request structure, AESEncryptor encrypts it with
 * the keychain's AES key, and PersonalJWTHelper signs a JWT with the keychain's JWT key. The
 * Retrofit call is then enqueued, so the method returns before any reply arrives. Replies come
 * back in onResponse or onFailure, where the body's cryptData is decrypted with the same AES key
 * and either parsed into a response type or handed on as a string, alongside an APIStatusCode. The
 * class holds only its constructor values and two fixed fields, so calls share no state between
 * them.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.request.PersonalAPIStandardRequest
import com.dorlenia.personal.model.repository.api.response.GetTokenResponse
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.response.PostTokenResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context serves twice: it looks up the session user id and it builds the API interface. The
 * keychain must hold both aesKeychain and jwtKeychain. If either is null, every method throws
 * NullPointerException on the caller's thread before any request is sent, and the callback is not
 * called.
 */
class TokenService(private val context: Context,
                   private val generalMobileKeychain: IDDKeychain,
                   private val callback: ServiceBaseModelCallback) {

    /**
     * Log tag taken from the runtime class's simple name, so a subclass would log under its own
     * name.
     */
    private val TAG: String = this::class.java.simpleName
    /**
     * Passed as the expiration argument to every createJWT call below, so all six requests share
     * one JWT lifetime; its unit is whatever PersonalJWTHelper expects.
     */
    private val tokenExpiration: Long = 180000L

    //------------------------------------------------------------------------------------------------------------------------
    //GET Token
    fun getToken(imei: String) {
        // getToken sends userId and imei and expects a GetTokenResponse back; of the methods
        // below, postToken and postResetToken follow the same response-checking path.
        Log.i(TAG, "->getToken")
        // A new builder is made on every call; the only thing kept from it is the API interface it
        // returns below.
        val retrofitBuilder = RetrofitBuilderSingleton()
        val userId = CurrentSessionHelper.getInstance(context).userId
        val gson = Gson()
        // The request body holds only the session user id and the imei argument.
        val jsonInString = gson.toJson(TokenRequestStructure(userId, imei))
        val encryptData: String = AESEncryptor.encrypt(jsonInString, generalMobileKeychain.aesKeychain ?: throw NullPointerException())
        Log.i(TAG, " json encrypt $encryptData")
        // The encrypted string's UTF-8 bytes are Base64-encoded with Android's DEFAULT flags,
        // which wrap the output every 76 characters and end it with a newline. The result is
        // passed to the interface method as a plain string argument, not as a request body.
        val encrypt64Data: String = String(Base64.encode(encryptData.toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        Log.i(TAG, " bse64 encrypt $encrypt64Data")
        // A fresh JWT is signed for each request, so no token is cached between calls.
        val authorization = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain ?: throw NullPointerException(), tokenExpiration)

        // The JWT goes in as the authorization argument, and API_SERVER picks the target server.
        // enqueue runs the call asynchronously and delivers the result to exactly one of the two
        // overrides below.
        retrofitBuilder.getApiInterfaceInstanceNotification(authorization, context, RetrofitBuilderSingleton.ServerType.API_SERVER)
                .getTokenTokenizer(encrypt64Data).apply {
                    this.enqueue(object : Callback<PersonalAPIStandardResponse> {
                        override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                            // Success needs two checks: the HTTP code must be 200, and the body's
                            // own statusCode must also be 200. For example, HTTP 200 with a body
                            // statusCode of 404 still yields SERVICE_ERROR.
                            if (response.code() == 200) {
                                Log.i(TAG, "response message " + response.body()?.message)
                                val statusCode = (response.body() ?: throw NullPointerException()).statusCode
                                if (statusCode != 200) {
                                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                                } else {
                                    try {
                                        // A missing cryptData throws here inside the try and ends
                                        // as SERVICE_ERROR. An empty string instead reports
                                        // DATA_NOT_FOUND, so the two cases reach the caller
                                        // differently.
                                        val encryptedData: String = response.body()?.cryptData ?: throw NullPointerException()
                                        if (encryptedData == "" || encryptedData == null) {
                                            callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                            return
                                        }

                                        // The reply is decrypted with the same AES key that
                                        // encrypted the request. A null or empty plaintext means
                                        // nothing usable came back, which is reported as
                                        // DATA_NOT_FOUND.
                                        val decryptData: String? = AESEncryptor.decrypt(encryptedData, generalMobileKeychain.aesKeychain
                                                ?: throw NullPointerException())
                                        if (decryptData == "" || decryptData == null) {
                                            callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                            return
                                        }

                                        // This local hides the Retrofit response parameter inside
                                        // this block. Any Gson parsing exception lands in the
                                        // catch below and becomes SERVICE_ERROR.
                                        val response: GetTokenResponse = gson.fromJson(decryptData, GetTokenResponse::class.java)
                                        callback.answerBack(response, APIStatusCode.OK)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                                    }
                                }
                            } else { //200
                                // Any HTTP code other than 200, including other 2xx codes such as
                                // 201 or 204, ends here without the body being read.
                                Log.i("getToken Service", "statusCode " + response.code())
                                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                            } //200
                        }

                        // Transport failures, such as no connection or a timeout, report the same
                        // SERVICE_ERROR as a server-side rejection, so the caller cannot tell the
                        // two apart from the status alone.
                        override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                            Log.i("here", "fallo al consumir getToken Service")
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }
                    })
                }
    }

    //------------------------------------------------------------------------------------------------------------------------
    //POST Token
    fun postToken(imei: String) {
        // postToken builds the same userId and imei request as getToken. It skips the Base64 step
        // and wraps the encrypted string in a PersonalAPIStandardRequest body, and its reply is
        // parsed into PostTokenResponse.
        Log.i(TAG, "->postToken")
        val retrofitBuilder = RetrofitBuilderSingleton()
        val userId = CurrentSessionHelper.getInstance(context).userId
        val gson = Gson()
        val jsonInString = gson.toJson(TokenRequestStructure(userId, imei))
        val encryptData: String = AESEncryptor.encrypt(jsonInString, generalMobileKeychain.aesKeychain ?: throw NullPointerException())
        Log.i(TAG, " json encrypt $encryptData")
        // Created after encryption, like in every method here, so a missing AES key fails before
        // the JWT key is read.
        val authorization = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain ?: throw NullPointerException(), tokenExpiration)
        retrofitBuilder.getApiInterfaceInstanceNotification(authorization, context, RetrofitBuilderSingleton.ServerType.API_SERVER)
                .postTokenizerToken(PersonalAPIStandardRequest(encryptData)).apply {
                    this.enqueue(object : Callback<PersonalAPIStandardResponse> {
                        override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                            // Same two-level check as getToken: HTTP 200 first, then body
                            // statusCode 200, and otherwise SERVICE_ERROR.
                            if (response.code() == 200) {
                                Log.i(TAG, "response message " + response.body()?.message)
                                val statusCode = (response.body() ?: throw NullPointerException()).statusCode
                                if (statusCode != 200) {
                                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                                } else {
                                    try {
                                        // Missing cryptData becomes SERVICE_ERROR through the
                                        // catch; an empty one becomes DATA_NOT_FOUND.
                                        val encryptedData: String = response.body()?.cryptData ?: throw NullPointerException()
                                        if (encryptedData == "" || encryptedData == null) {
                                            callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                            return
                                        }

                                        val decryptData: String? = AESEncryptor.decrypt(encryptedData, generalMobileKeychain.aesKeychain
                                                ?: throw NullPointerException())
                                        if (decryptData == "" || decryptData == null) {
                                            callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                            return
                                        }

                                        // Unlike getToken, the plaintext is parsed into
                                        // PostTokenResponse before being handed to the callback
                                        // with OK.
                                        val response: PostTokenResponse = gson.fromJson(decryptData, PostTokenResponse::class.java)
                                        callback.answerBack(response, APIStatusCode.OK)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                                    }
                                }
                            } else { //200
                                // Non-200 HTTP replies are logged with the numeric code and
                                // reported as SERVICE_ERROR.
                                Log.i("postToken", "statusCode " + response.code())
                                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                            } //200
                        }

                        override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                            Log.i("here", "fallo al consumir postToken")
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }
                    })
                }
    }

    //------------------------------------------------------------------------------------------------------------------------
    //POST NIP
    fun pinPost(imei: String, mobile: String, pin: String) {
        // pinPost sends idUser, imei, mobile and pin as a POST body. Its reply handling checks
        // neither the HTTP code nor the body statusCode; it only looks at whether cryptData is
        // present and non-empty.
        Log.i(TAG, "->pinPost")
        val retrofitBuilder = RetrofitBuilderSingleton()
        val idUser = CurrentSessionHelper.getInstance(context).userId
        val gson = Gson()
        // TokenPinPostRequestStructure is the only request type here that carries both imei and
        // the pin.
        val jsonInString = gson.toJson(TokenPinPostRequestStructure(idUser, imei, mobile, pin))
        val encryptData: String = AESEncryptor.encrypt(jsonInString, generalMobileKeychain.aesKeychain ?: throw NullPointerException())
        Log.i(TAG, " json encrypt $encryptData")
        val authorization = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain ?: throw NullPointerException(), tokenExpiration)
        retrofitBuilder.getApiInterfaceInstanceNotification(authorization, context, RetrofitBuilderSingleton.ServerType.API_SERVER)
                .postTokenizerPin(PersonalAPIStandardRequest(encryptData)).apply {
                    this.enqueue(object : Callback<PersonalAPIStandardResponse> {
                        override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                            Log.i(TAG, "response message " + response.body()?.message)
                            // Retrofit leaves body() null for non-2xx replies. An HTTP 500, for
                            // example, has no cryptData, so this run block reports SERVICE_ERROR,
                            // and its return exits onResponse.
                            val encryptedData: String = response.body()?.cryptData ?: run {
                                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                                return
                            }
                            // An empty cryptData string is reported as DATA_NOT_FOUND instead.
                            if (encryptedData == "" || encryptedData == null) {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            val decryptData: String? = AESEncryptor.decrypt(encryptedData, generalMobileKeychain.aesKeychain
                                    ?: throw NullPointerException())
                            try {
                                // The value handed back with OK is the body's cryptData string as
                                // the server sent it. The caller receives a String rather than a
                                // parsed response object.
                                callback.answerBack(response.body()?.cryptData
                                        ?: throw NullPointerException(), APIStatusCode.OK)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                            }
                        }

                        override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                            // Network failures on this call report SERVICE_ERROR, the same as a
                            // missing body.
                            Log.i("here", "fallo al pinPost")
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }
                    })
                }
    }

    //------------------------------------------------------------------------------------------------------------------------
    //DELETE NIP
    fun pinDelete(mobile: String, pin: String) {
        // pinDelete sends userId, mobile and pin without the imei. Like getToken, it
        // Base64-encodes the encrypted string and passes it as a plain argument to
        // deleteTokenizerPin.
        Log.i(TAG, "->pinDelete")
        val retrofitBuilder = RetrofitBuilderSingleton()
        val userId = CurrentSessionHelper.getInstance(context).userId
        val gson = Gson()
        // TokenPinRequestStructure is shared with pinValidation, so both calls send identical
        // payloads for the same user, mobile and pin.
        val jsonInString = gson.toJson(TokenPinRequestStructure(userId, mobile, pin))
        val encryptedData: String = AESEncryptor.encrypt(jsonInString, generalMobileKeychain.aesKeychain ?: throw NullPointerException())
        Log.i(TAG, " json encrypt $encryptedData")
        // The DEFAULT flag means this string can contain line breaks, exactly as in getToken and
        // pinValidation.
        val encrypt64Data: String = String(Base64.encode(encryptedData.toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        Log.i(TAG, " bse64 encrypt $encrypt64Data")
        val authorization = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain ?: throw NullPointerException(), tokenExpiration)
        retrofitBuilder.getApiInterfaceInstanceNotification(authorization, context, RetrofitBuilderSingleton.ServerType.API_SERVER)
                .deleteTokenizerPin(encrypt64Data).apply {
                    this.enqueue(object : Callback<PersonalAPIStandardResponse> {
                        override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                            Log.i(TAG, "response message " + response.body()?.message)

                            // With no status checks, a non-2xx reply shows up only as a null body
                            // or a missing cryptData, which reports SERVICE_ERROR.
                            val encryptedData: String = response.body()?.cryptData ?: run {
                                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                                return
                            }
                            // An empty cryptData reports DATA_NOT_FOUND before decryption is
                            // attempted.
                            if (encryptedData == "" || encryptedData == null) {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            // The decrypted text is not parsed. It reaches the callback as a
                            // String that may be null, so callers must handle a null payload
                            // paired with OK.
                            val decryptData: String? = AESEncryptor.decrypt(encryptedData, generalMobileKeychain.aesKeychain
                                    ?: throw NullPointerException())
                            try {
                                callback.answerBack(decryptData, APIStatusCode.OK)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                            }

                        }

                        // A transport failure reports SERVICE_ERROR without logging the
                        // throwable's message.
                        override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                            Log.i("here", "fallo al consumir pinDelete")
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }
                    })
                }
    }

    //------------------------------------------------------------------------------------------------------------------------
    //GET Validate Pin
    fun pinValidation(mobile: String, pin: String) {
        // pinValidation sends the same userId, mobile and pin payload as pinDelete, but through
        // getTokenPin. Its whole reply handling sits inside one try, so any exception there
        // becomes SERVICE_ERROR.
        Log.i(TAG, "->pinValidation")
        val retrofitBuilder = RetrofitBuilderSingleton()
        val userId = CurrentSessionHelper.getInstance(context).userId
        val gson = Gson()
        val jsonInString = gson.toJson(TokenPinRequestStructure(userId, mobile, pin))
        val encryptData: String = AESEncryptor.encrypt(jsonInString, generalMobileKeychain.aesKeychain ?: throw NullPointerException())
        Log.i(TAG, " json encrypt $encryptData")
        // Same Base64 and DEFAULT-flag encoding as getToken and pinDelete.
        val encrypt64Data: String = String(Base64.encode(encryptData.toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        Log.i(TAG, " bse64 encrypt $encrypt64Data")
        val authorization = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain ?: throw NullPointerException(), tokenExpiration)
        retrofitBuilder.getApiInterfaceInstanceNotification(authorization, context, RetrofitBuilderSingleton.ServerType.API_SERVER)
                .getTokenPin(encrypt64Data).apply {
                    this.enqueue(object : Callback<PersonalAPIStandardResponse> {
                        override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                            Log.i(TAG, "response message " + response.body()?.message)
                            try {
                                // A null body or missing cryptData throws into the catch below and
                                // becomes SERVICE_ERROR, since no HTTP or body status is checked
                                // first.
                                val encryptedData: String = response.body()?.cryptData ?: throw NullPointerException()
                                // Only the encrypted text is checked for emptiness here; the
                                // decrypted result is not checked.
                                if (encryptedData == "" || encryptedData == null) {
                                    callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                    return
                                }
                                val decryptData: String? = AESEncryptor.decrypt(encryptedData, generalMobileKeychain.aesKeychain
                                        ?: throw NullPointerException())
                                // The plaintext goes back unparsed with OK, even when decrypt
                                // returns null or an empty string.
                                callback.answerBack(decryptData, APIStatusCode.OK)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                            }
                        }

                        // Transport failure leads to SERVICE_ERROR, the same as a malformed reply.
                        override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                            Log.i("here", "fallo al consumir pinValidation")
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }
                    })
                }
    }

    //------------------------------------------------------------------------------------------------------------------------
    //POST RESET Token
    fun postResetToken(imei: String) {
        // postResetToken mirrors postToken: the same userId and imei request in a
        // PersonalAPIStandardRequest body, the same two-level status check, and the same
        // PostTokenResponse result. It differs only in calling postResetToken on the interface.
        Log.i(TAG, "->postToken")
        val retrofitBuilder = RetrofitBuilderSingleton()
        val userId = CurrentSessionHelper.getInstance(context).userId
        val gson = Gson()
        val jsonInString = gson.toJson(TokenRequestStructure(userId, imei))
        val encryptData: String = AESEncryptor.encrypt(jsonInString, generalMobileKeychain.aesKeychain ?: throw NullPointerException())
        Log.i(TAG, " json encrypt $encryptData")
        // The JWT uses the shared tokenExpiration, the same as the other requests.
        val authorization = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain ?: throw NullPointerException(), tokenExpiration)
        retrofitBuilder.getApiInterfaceInstanceNotification(authorization, context, RetrofitBuilderSingleton.ServerType.API_SERVER)
                .postResetToken(PersonalAPIStandardRequest(encryptData)).apply {
                    this.enqueue(object : Callback<PersonalAPIStandardResponse> {
                        override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                            // HTTP 200 and body statusCode 200 are both required before cryptData
                            // is read.
                            if (response.code() == 200) {
                                Log.i(TAG, "response message " + response.body()?.message)
                                val statusCode = (response.body() ?: throw NullPointerException()).statusCode
                                if (statusCode != 200) {
                                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                                } else {
                                    try {
                                        val encryptedData: String = response.body()?.cryptData ?: throw NullPointerException()
                                        // A missing cryptData ends as SERVICE_ERROR through the
                                        // catch; an empty one reports DATA_NOT_FOUND.
                                        if (encryptedData == "" || encryptedData == null) {
                                            callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                            return
                                        }

                                        val decryptData: String? = AESEncryptor.decrypt(encryptedData, generalMobileKeychain.aesKeychain
                                                ?: throw NullPointerException())
                                        // Empty or null plaintext after decryption reports
                                        // DATA_NOT_FOUND rather than an empty success.
                                        if (decryptData == "" || decryptData == null) {
                                            callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                            return
                                        }

                                        // The reset reply has the same PostTokenResponse shape as
                                        // postToken's, so callers can handle both with one code
                                        // path.
                                        val response: PostTokenResponse = gson.fromJson(decryptData, PostTokenResponse::class.java)
                                        callback.answerBack(response, APIStatusCode.OK)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                                    }
                                }
                            } else { //200
                                // Any HTTP code other than 200 is logged and reported as
                                // SERVICE_ERROR.
                                Log.i("postToken", "statusCode " + response.code())
                                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                            } //200
                        }

                        // Transport failures report SERVICE_ERROR.
                        override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                            Log.i("here", "fallo al consumir postToken")
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }
                    })
                }
    }


}
