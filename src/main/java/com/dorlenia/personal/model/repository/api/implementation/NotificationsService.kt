/*
 * Calls two backends on behalf of the current user and hands every outcome to the shared
 * ServiceBaseModelCallback instead of returning it. getFilters serializes the user id to JSON,
 * AES-encrypts it with the keychain key, Base64-encodes the result and signs the call with a fresh
 * JWT, then decrypts and parses the API server's reply into PushNotificationFilter objects.
 * authNotifications posts a user and password to the notifications server and passes back the
 * token. getNotifications and postToken send plain bodies authorized by the authNotifications
 * value stored in preferences, so that value must be present before either runs. Every request is
 * enqueued, so each method returns at once and results arrive later.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton.ServerType
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each public method builds its own RetrofitBuilderSingleton and Gson per call, so no request
 * state is kept between calls; only the constructor arguments are shared.
 */
class NotificationsService {

    /**
     * Only some handlers log under this tag; others use literal tags such as "LoginService" or
     * "here".
     */
    private val tag = this.javaClass.simpleName

    /**
     * The payload type passed to answerBack depends on the method: a List of
     * PushNotificationFilter, the data of NotificationsResponse, a token, or a message.
     */
    private val callback: ServiceBaseModelCallback
    /**
     * Only getFilters reads this, and it force-unwraps both aesKeychain and jwtKeychain, so both
     * must be set before that call.
     */
    private val generalMobileKeychain: IDDKeychain
    private val context: Context

    /**
     * Expiration handed to createJWT; a new token is built on every getFilters call, so none is
     * cached.
     */
    private val tokenExpiration = 180000L

    /**
     * Class Constructor
     */
    constructor(context: Context, generalMobileKeychain: IDDKeychain, callback: ServiceBaseModelCallback) {

        this.callback = callback
        this.context = context
        this.generalMobileKeychain = generalMobileKeychain

    }

    fun getFilters() {

        Log.i(tag, "->getFilters")

        val retrofitInstance: RetrofitBuilderSingleton = RetrofitBuilderSingleton()
        // Read at call time, so a session change between calls is picked up.
        val userId = CurrentSessionHelper.getInstance(this.context).userId

        // Instantiate Gson instance and create json string
        val gson = Gson()

        var bodyRequest = NotificationFilterRequestStructure(userId)

        val jsonString = gson.toJson(bodyRequest)

        Log.i(tag, jsonString)

        // Encrypt json
        val encryptedData = AESEncryptor.encrypt(jsonString, generalMobileKeychain.aesKeychain!!)

        // Logs the ciphertext returned as a String by the encryptor.
        Log.i(tag, " json encrypt " + encryptedData)

        // The encryptor's String output is taken as UTF-8 bytes and Base64-encoded again; DEFAULT
        // flags wrap lines every 76 characters and add a trailing newline.
        val  base64encoder = Base64.encode(encryptedData.toByteArray(Charsets.UTF_8), android.util.Base64.DEFAULT)

        var bse64encrypt = String(base64encoder, Charsets.UTF_8)

        Log.i(tag, " bse64 encrypt " + bse64encrypt)

        // Signed with the JWT keychain, separate from the AES key used for the body.
        val authorization = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)


        // Only this method targets API_SERVER; the others go to NOTIFICATIONS_SERVER.
        val call: Call<PersonalAPIStandardResponse> = retrofitInstance
                .getApiInterfaceInstanceNotification(authorization, this.context, ServerType.API_SERVER)
                .getNotificationFilter(bse64encrypt)


        call.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>,
                                    response: Response<PersonalAPIStandardResponse>) {

                // There are two checks: the HTTP code, then the statusCode inside the body. Only
                // when both are 200 is cryptData read. Any other HTTP code is logged and reported
                // as SERVICE_ERROR.
                if(response.code() == 200) {

                    Log.i(tag, "response message " + response.body()?.message)

                    // Get status code from RESPONSE

                    val statusCode =  response.body()!!.statusCode

                    // A 200 HTTP reply can still fail here: a body statusCode of null or, for
                    // example, 401 yields SERVICE_ERROR without reading cryptData.
                    if (statusCode == null || statusCode!! != 200) {

                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)

                    } else {

                        // Decrypt and parse the response; errors are printed and reported as SERVICE_ERROR
                        try {

                            // Get data from response
                            val cryptData =  response.body()!!.cryptData!!

                            // An empty cryptData means no filters and returns DATA_NOT_FOUND
                            // before decryption; a null one throws at the force-unwrap and ends in
                            // the catch as SERVICE_ERROR.
                            if(cryptData == "") {

                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }

                            // Decrypts with the same AES key that encrypted the request.
                            val decryptData = AESEncryptor.decrypt(cryptData, generalMobileKeychain.aesKeychain!!)

                            // An empty decryption is reported as DATA_NOT_FOUND, kept distinct
                            // from the SERVICE_ERROR of a failed call.
                            if(decryptData == null || decryptData == "") {

                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }

                            Log.i(tag, "decryptData " + decryptData)

                            // Expects a JSON array; a malformed string throws and is caught below
                            // as SERVICE_ERROR.
                            val filters = gson.fromJson(decryptData, Array<PushNotificationFilter>::class.java)

                            // Wraps the array as a fixed-size List without copying its elements.
                            val newNotificationFilters = filters.asList()

                            callback.answerBack(newNotificationFilters, APIStatusCode.OK)


                        } catch (e : Exception) {

                            // Catches failures from the force-unwraps, decryption and JSON
                            // parsing, all reported alike.
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)

                        }

                    }

                } else {
                    Log.i("LoginService", "statusCode " + response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }

            }

            // Transport or conversion failures land here; the Throwable is not logged, only
            // reported as SERVICE_ERROR.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        });

    }

    /**
     * Sends the filters unencrypted and unsigned by JWT; authorization comes only from the stored
     * preferences value.
     */
    fun getNotifications(filters: List<NotificationRequestFilterStructure>) {

        Log.i(tag, "->getNotifications")

        val retrofitInstance: RetrofitBuilderSingleton = RetrofitBuilderSingleton()
        val userId = CurrentSessionHelper.getInstance(this.context).userId

        // Instantiate Gson instance
        val gson = Gson()

        // Arguments are positional, so their order must match the NotificationRequestStructure
        // constructor; postToken puts the user id in a different place.
        var bodyRequest = NotificationRequestStructure("android", userId.toString(), "colaboradores", filters)

        Log.i(tag, bodyRequest.toString())

        // Force-unwrapped below, so a missing value throws on the caller's thread before any
        // request is queued.
        val authString = PersonalPreferencesSingleton.getInstance(this.context).authNotifications

        // The trailing flag is false here and true in authNotifications.
        val call: Call<NotificationsResponse> = retrofitInstance
                .getApiInterfaceInstanceNotificationApi(authString!!, this.context, ServerType.NOTIFICATIONS_SERVER,false)
                .getNotifications(bodyRequest)


        call.enqueue(object : Callback<NotificationsResponse> {
            override fun onResponse(call: Call<NotificationsResponse>,
                                    response: Response<NotificationsResponse>) {

                // Only the HTTP code decides the outcome; no status inside the body is checked,
                // unlike getFilters.
                val statusCode =  response.code()

                when(statusCode) {
                    200 -> {

                        Log.i(tag, "response message " + response.body()?.message)

                        // With a 200 but an empty body, the payload is null while the status is
                        // still OK.
                        callback.answerBack(response.body()?.data, APIStatusCode.OK)
                    }
                    else -> {

                        Log.i("NotificationsService", "statusCode " + response.code())

                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    }
                }
            }

            override fun onFailure(call: Call<NotificationsResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        });

    }

    /**
     * Needs no session, keychain or stored auth, so it can run before the others.
     */
    fun authNotifications(user: String, pass: String) {

        Log.i(tag, "->authNotifications")

        val retrofitInstance: RetrofitBuilderSingleton = RetrofitBuilderSingleton()

        // Instantiate Gson instance
        val gson = Gson()

        var bodyRequest = NotificationAuthenticationRequestStructure(user, pass)

        // Sent with an empty auth string, since no token exists yet at this point.
        val call: Call<NotificationAuthenticationResponseStructure> = retrofitInstance
                .getApiInterfaceInstanceNotificationApi("", this.context, ServerType.NOTIFICATIONS_SERVER,true)
                .authApi(bodyRequest)


        call.enqueue(object : Callback<NotificationAuthenticationResponseStructure> {
            override fun onResponse(call: Call<NotificationAuthenticationResponseStructure>,
                                    response: Response<NotificationAuthenticationResponseStructure>) {

                val statusCode =  response.code()

                when(statusCode) {
                    200 -> {

                        Log.i(tag, "response message " + response.body()?.message)

                        // The token is only passed to the callback; this class does not store it
                        // in preferences.
                        callback.answerBack(response.body()?.token, APIStatusCode.OK)
                    }
                    else -> {

                        Log.i("NotificationsService", "statusCode " + response.code())

                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    }
                }
            }

            override fun onFailure(call: Call<NotificationAuthenticationResponseStructure>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        });

    }

    fun postToken(token: String, filters: List<NotificationRequestFilterStructure>) {

        Log.i(tag, "->postToken")

        val retrofitInstance: RetrofitBuilderSingleton = RetrofitBuilderSingleton()
        val userId = CurrentSessionHelper.getInstance(this.context).userId

        // Instantiate Gson instance
        val gson = Gson()

        // Token first, then fixed values, and the user id comes after "colaboradores", unlike in
        // getNotifications.
        var bodyRequest = NotificationTokenFilterRequestStructure(token, "android", "colaboradores", userId.toString(), filters)

        Log.i(tag, bodyRequest.toString())

        val authString = PersonalPreferencesSingleton.getInstance(this.context).authNotifications

        val call: Call<NotificationTokenResponseStructure> = retrofitInstance
                .getApiInterfaceInstanceNotificationApi(authString!!, this.context, ServerType.NOTIFICATIONS_SERVER,false)
                .postToken(bodyRequest)

        call.enqueue(object : Callback<NotificationTokenResponseStructure> {
            override fun onResponse(call: Call<NotificationTokenResponseStructure>,
                                    response: Response<NotificationTokenResponseStructure>) {

                val statusCode =  response.code()

                when(statusCode) {
                    200 -> {

                        Log.i(tag, "response message " + response.body()?.message)

                        // Here the server's message string is itself the payload reported with OK.
                        callback.answerBack(response.body()?.message, APIStatusCode.OK)
                    }
                    else -> {

                        Log.i("NotificationsService", "statusCode " + response.code())

                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    }
                }
            }

            override fun onFailure(call: Call<NotificationTokenResponseStructure>, t: Throwable) {
                Log.i("here", "fallo al consumir postToken")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        });

    }

}
