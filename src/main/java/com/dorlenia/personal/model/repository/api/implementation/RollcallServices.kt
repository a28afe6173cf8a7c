/*
 * Sends roll-call requests to the API server and hands each parsed result, or a failure status, to
 * one shared ServiceBaseModelCallback. Each public method serializes a request object with Gson,
 * AES-encrypts the JSON with the keychain's AES key, creates a fresh JWT from the keychain's JWT
 * key, and enqueues an asynchronous Retrofit call. Responses take the reverse path: check the HTTP
 * code, usually check the body statusCode, decrypt cryptData with the same AES key, then parse it
 * with Gson. All requests share one callback, and an answer carries only its result type and
 * status, with nothing naming the request it came from.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.entities.rollcall.RollcallAttendance
import com.dorlenia.personal.model.entities.rollcall.RollcallCourses
import com.dorlenia.personal.model.entities.rollcall.RollcallCutoffdate
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.request.PersonalAPIStandardRequest
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both aesKeychain and jwtKeychain must be non-null before any method is called. The !! on them
 * throws NullPointerException on the calling thread before a request is sent, and the callback is
 * then never invoked.
 */
class RollcallServices constructor(private val context: Context,
                                   private val generalMobileKeychain: IDDKeychain,
                                   private val callback: ServiceBaseModelCallback) {

    /**
     * Log tag for most log lines. A few lines use fixed literal tags instead.
     */
    private val tag = javaClass.simpleName

    /**
     * Passed unchanged as the expiration argument to createJWT, so every request in this class
     * gets a new JWT built with this same value.
     */
    private val tokenExpiration = 180000L

    /**
     * Sends the session's user id together with the given token, and answers with a
     * List<RollcallCourses>.
     */
    fun getCourses(token: String) {
        Log.i(tag, "->getCourses")

        // A new RetrofitBuilderSingleton instance is created for each request rather than reused.
        val retrofitBuilderSingleton = RetrofitBuilderSingleton()

        val user = CurrentSessionHelper.getInstance(context).userId
        val gson = Gson()
        // If the current session has no user id, user!! throws here, before encryption or sending,
        // and no answer reaches the callback.
        val rollcallRequestStructure = RollcallRequestStructure(user!!, token)
        val json = gson.toJson(rollcallRequestStructure)

        val authentEncyptor =
                AESEncryptor.encrypt(json, generalMobileKeychain.aesKeychain!!)
        Log.i(tag, " json encrypt $authentEncyptor")

        // toByteArray uses the platform default charset. Base64.DEFAULT wraps output lines at 76
        // characters and ends with a newline. For example, a 100-character ciphertext becomes 136
        // encoded characters (34 groups of 4), split across two lines.
        val jsonBase64Encrypt = String(Base64.encode(authentEncyptor.toByteArray(), Base64.DEFAULT))
        Log.i(tag, " base64 encrypt $jsonBase64Encrypt")

        val jwtToken = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)
        // The API interface is built with this call's JWT against API_SERVER. The Base64 text is
        // passed as the argument of rollcallCourses.
        val call = retrofitBuilderSingleton.getApiInterfaceInstanceNotification(jwtToken, context, RetrofitBuilderSingleton.ServerType.API_SERVER).rollcallCourses(jsonBase64Encrypt)

        // enqueue returns at once. The result arrives later in onResponse or onFailure on
        // Retrofit's callback executor, which on Android defaults to the main thread.
        call.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {

                // Two checks apply: the HTTP code, then the statusCode inside the body. A body
                // statusCode other than 200 reports SERVICE_ERROR. An HTTP code other than 200 is
                // logged and also reports SERVICE_ERROR.
                if (response.code() == 200) {
                    Log.i(tag, "response message ${response.body()?.message}")

                    val statusCode = response.body()!!.statusCode
                    if (statusCode == 200) {

                        try {

                            // Inside the try, a null cryptData throws and is reported through the
                            // catch as SERVICE_ERROR rather than DATA_NOT_FOUND.
                            var data = response.body()!!.cryptData!!

                            // An empty payload is answered as DATA_NOT_FOUND without attempting
                            // decryption.
                            if (data == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            // Decryption uses the same AES key as the request. If decryption
                            // throws, the catch reports SERVICE_ERROR. If it yields null or empty
                            // text, the next check reports DATA_NOT_FOUND.
                            data = AESEncryptor.decrypt(data, generalMobileKeychain.aesKeychain!!)

                            if (data == null || data == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            Log.i(tag, "decryptData $data")

                            // The decrypted text must be a JSON array. For example, "[]" yields an
                            // empty list reported as OK, not DATA_NOT_FOUND. Malformed JSON throws
                            // and ends in SERVICE_ERROR.
                            val rollcallCourses: Array<RollcallCourses> = gson.fromJson<Array<RollcallCourses>>(data, Array<RollcallCourses>::class.java)
                            callback.answerBack(rollcallCourses.asList(), APIStatusCode.OK)


                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }

                    } else {
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    }
                } else {
                    Log.i("getToken Service", "statusCode ${response.code()}")
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            // Reached when the call fails without an HTTP response, such as a network error. The
            // throwable is not logged, and the caller only sees SERVICE_ERROR.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir getToken Service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }

    /**
     * Builds its request only from courseId and externalId, reading no session values, and answers
     * with a single RollcallCutoffdate object.
     */
    fun cutoffDate(courseId:String,externalId:String) {
        Log.i(tag, "->cutoffDate")

        val retrofitBuilderSingleton = RetrofitBuilderSingleton()

        val gson = Gson()
        val rollcallRequestStructure = CutoffdatePostRequestStructure(courseId,externalId)
        val json = gson.toJson(rollcallRequestStructure)
        Log.i(tag, json)

        val authentEncyptor =
            AESEncryptor.encrypt(json, generalMobileKeychain.aesKeychain!!)
        Log.i(tag, " json encrypt $authentEncyptor")

        val jsonBase64Encrypt = String(Base64.encode(authentEncyptor.toByteArray(), Base64.DEFAULT))
        Log.i(tag, " bse64 encrypt $jsonBase64Encrypt")

        // Each request signs its own JWT with the same expiration value, so a cutoffDate call does
        // not depend on tokens from earlier calls.
        val jwtToken = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)
        val call = retrofitBuilderSingleton.getApiInterfaceInstanceNotification(jwtToken, context, RetrofitBuilderSingleton.ServerType.API_SERVER).rollcallCutoffdate(jsonBase64Encrypt)

        call.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {

                if (response.code() == 200) {
                    Log.i(tag, "response message ${response.body()?.message}")

                    val statusCode = response.body()!!.statusCode
                    if (statusCode == 200) {

                        try {

                            var data = response.body()!!.cryptData!!

                            // Same empty, null and decrypt-failure handling as getCourses: an
                            // empty payload is DATA_NOT_FOUND and any exception is SERVICE_ERROR.
                            if (data == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            data = AESEncryptor.decrypt(data, generalMobileKeychain.aesKeychain!!)

                            if (data == null || data == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            Log.i(tag, "decryptData $data")


                            // The decrypted text is parsed as one JSON object, not an array. A
                            // parse failure is caught and reported as SERVICE_ERROR.
                            val cutoffdate: RollcallCutoffdate = gson.fromJson<RollcallCutoffdate>(data, RollcallCutoffdate::class.java)
                            callback.answerBack(cutoffdate, APIStatusCode.OK)


                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }

                    } else {
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    }
                } else {
                    Log.i("postToken", "statusCode ${response.code()}")
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir postToken")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }

    /**
     * Encrypts courseId and date into the request and answers with a RollcallAttendance object.
     */
    fun getAttendanceList(courseId: String,date:String) {
        Log.i(tag, "->getAttendanceList")

        val retrofitBuilderSingleton = RetrofitBuilderSingleton()

        CurrentSessionHelper.getInstance(context).userId
        CurrentSessionHelper.getInstance(context).token
        val gson = Gson()
        val rollcallRequestStructure = AtendanceRequestStructure(courseId,date)
        val json = gson.toJson(rollcallRequestStructure)
        Log.i(tag, json)

        val authentEncyptor =
            AESEncryptor.encrypt(json, generalMobileKeychain.aesKeychain!!)
        Log.i(tag, " json encrypt $authentEncyptor")

        val jsonBase64Encrypt = String(Base64.encode(authentEncyptor.toByteArray(), Base64.DEFAULT))
        Log.i(tag, " bse64 encrypt $jsonBase64Encrypt")

        val jwtToken = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)
        // Uses the same Base64-string request style as the other query methods, sent through
        // getRollcallAttendancelist.
        val call = retrofitBuilderSingleton.getApiInterfaceInstanceNotification(jwtToken, context, RetrofitBuilderSingleton.ServerType.API_SERVER).getRollcallAttendancelist(jsonBase64Encrypt)

        call.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {

                if (response.code() == 200) {
                    Log.i(tag, "response message ${response.body()?.message}")

                    val statusCode = response.body()!!.statusCode
                    if (statusCode == 200) {

                        try {

                            var data = response.body()!!.cryptData!!

                            if (data == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            data = AESEncryptor.decrypt(data, generalMobileKeychain.aesKeychain!!)

                            if (data == null || data == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }
                            Log.i(tag, "decryptData $data")


                            // Parsing must succeed before the courseId assignment below. Otherwise
                            // the catch reports SERVICE_ERROR and no partial object is returned.
                            val attendance: RollcallAttendance = gson.fromJson<RollcallAttendance>(data, RollcallAttendance::class.java)
                            // Sets the result's courseId to the requested one, replacing any value
                            // parsed from the response, so the callback receives an object tied to
                            // the course that was asked for.
                            attendance.courseId = courseId;
                            callback.answerBack(attendance, APIStatusCode.OK)


                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }

                    } else {
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    }
                } else {
                    Log.i("getToken Service", "statusCode ${response.code()}")
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            // Transport failures report SERVICE_ERROR, the same status as server-side errors, so a
            // caller cannot tell the two apart.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al pinPost")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }

    /**
     * Sends a list of Students and answers with a ResponsePut. Unlike the other methods, the
     * request skips Base64 encoding and the response skips the body statusCode check.
     */
    fun postAttendanceList(attendance: List<Students>) {
        Log.i(tag, "->postAttendanceList")

        val retrofitBuilderSingleton = RetrofitBuilderSingleton()

        CurrentSessionHelper.getInstance(context).userId
        val gson = Gson()
        // An empty list is still serialized, encrypted and sent. The list is not checked here.
        val attendancePostRequestStructure = AtendancePostRequestStructure(attendance)
        val json = gson.toJson(attendancePostRequestStructure)
        Log.i(tag, json)

        val authentEncyptor =
            AESEncryptor.encrypt(json, generalMobileKeychain.aesKeychain!!)
        Log.i(tag, " json encrypt $authentEncyptor")

        val jwtToken = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)
        // The raw AES output is wrapped in a PersonalAPIStandardRequest and sent through
        // putRollcallAttendancelist, instead of being passed as a Base64 string.
        val call = retrofitBuilderSingleton.getApiInterfaceInstanceNotification(jwtToken, context, RetrofitBuilderSingleton.ServerType.API_SERVER).putRollcallAttendancelist(PersonalAPIStandardRequest(authentEncyptor))

        call.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {

                if (response.code() == 200) {
                    Log.i(tag, "response message ${response.body()?.message}")


                    // A null body, null cryptData or an undecryptable payload throws here and is
                    // reported as SERVICE_ERROR.
                    try {
                    // Because the body statusCode is not checked, any HTTP 200 proceeds to
                    // decryption. An empty cryptData is passed on to decrypt instead of being
                    // answered directly as DATA_NOT_FOUND.
                    var data = response.body()!!.cryptData!!

                    data = AESEncryptor.decrypt(data, generalMobileKeychain.aesKeychain!!)

                    // Only a null or empty decrypted result reaches DATA_NOT_FOUND in this method.
                    if (data == null || data == "") {
                        callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                        return
                    }
                    Log.i(tag, "decryptData $data")

                    // The decrypted JSON object is parsed as a ResponsePut and passed on with OK.
                    // A parse failure falls into the catch below.
                    val responsePut: ResponsePut = gson.fromJson<ResponsePut>(data, ResponsePut::class.java)
                    callback.answerBack(responsePut, APIStatusCode.OK)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    }


                } else {
                    // Here any HTTP code other than 200 reports SERVICE_ERROR, as in the other
                    // methods.
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            // A call that fails before any HTTP response ends here and reports SERVICE_ERROR, as
            // in the other three methods.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir pinDelete")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }


}
