/*
 * Fetches PFI categories and courses and subscribes the current user to a course, all through the
 * API server with AES-encrypted payloads. Each method signs a fresh JWT from the keychain, gets a
 * Retrofit interface from RetrofitBuilderSingleton, enqueues the call and returns at once. Results
 * arrive later in Retrofit's callback and go to the shared ServiceBaseModelCallback as
 * answerBack(data, APIStatusCode). The two read methods pass responses through the same gate: HTTP
 * 200, body statusCode 200, non-empty cryptData, AES decryption, then a Gson parse into an array.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.entities.pfi.PfiCategory
import com.dorlenia.personal.model.entities.pfi.PfiCourses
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
 * The keychain supplies both the JWT signing material and the AES key, and every result of every
 * method goes to the single callback.
 */
class PfiServices(
    private val context: Context,
    private val generalMobileKeychain: IDDKeychain,
    private val callback: ServiceBaseModelCallback
) {
    private val tag = this.javaClass.simpleName
    /**
     * This same value is passed to createJWT in every method, so all tokens built here get the
     * same expiration argument.
     */
    private val tokenExpiration: Long = 180000

    fun getPfiCategories() {
        Log.i(tag, "->getPfiCategories")
        val retrofitBuilderSingleton = RetrofitBuilderSingleton()
        val gson = Gson()
        // Both JWTKeychain here and AESKeychain later must be set before calling, or the !! throws
        // in the caller's thread before any request is made.
        val authorization = PersonalJWTHelper.createJWT(this.generalMobileKeychain.JWTKeychain!!, this.tokenExpiration)
        val loader = retrofitBuilderSingleton.getApiInterfaceInstanceNotification(
            authorization,
            context,
            RetrofitBuilderSingleton.ServerType.API_SERVER
        )
        // This call sends no payload; the only credential is the JWT handed to the interface
        // builder.
        val request = loader.getPfiCategories()
        request.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                // Only HTTP 200 is parsed here; any other code is logged and reported as a service
                // error.
                if (response.code() == 200) {
                    Log.i(tag, "response message ${response.body()?.message}")
                    val statusCode = response.body()!!.statusCode
                    // The body's own statusCode is checked apart from the HTTP code, so an HTTP
                    // 200 whose body carries statusCode 500, or none, becomes SERVICE_ERROR.
                    if (statusCode == null || statusCode != 200) {
                        this@PfiServices.callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        return
                    }
                    try {
                        val cryptData = response.body()!!.cryptData
                        // Only an empty string gives DATA_NOT_FOUND here; a null cryptData reaches
                        // the !! below inside the try and ends as SERVICE_ERROR.
                        if (cryptData == "") {
                            this@PfiServices.callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                            return
                        }
                        val aesKeychain = generalMobileKeychain.AESKeychain!!
                        val decryptData = AESEncryptor.decrypt(cryptData!!, aesKeychain)
                        if (decryptData == null || decryptData == "") {
                            this@PfiServices.callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                            return
                        }
                        Log.i(tag, "decryptData $decryptData")
                        // The decrypted text must be a JSON array: "[]" yields an empty list
                        // reported as OK, while a JSON object makes Gson throw, which the catch
                        // turns into SERVICE_ERROR.
                        val pfiCategoryFromJson = gson.fromJson(decryptData, Array<PfiCategory>::class.java)
                        var listPfiCategory = pfiCategoryFromJson.asList()
                        this@PfiServices.callback.answerBack(listPfiCategory, APIStatusCode.OK)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        this@PfiServices.callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    }
                } else {
                    Log.i("LoginService", "statusCode ${response.code()}")
                    this@PfiServices.callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            // Retrofit calls this for network errors or failures building the request or reading
            // the response; the throwable is not passed on.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                this@PfiServices.callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }

    /**
     * Unlike getPfiCategories, this method also encrypts a request: category id to JSON,
     * AES-encrypted, then Base64-encoded before sending.
     */
    fun getPfiCourses(categoryId: Long) {
        Log.i(tag, "->getPfiCourses")
        val retrofitBuilderSingleton = RetrofitBuilderSingleton()
        val gson = Gson()
        val pfiCoursesRequestStructure = PfiCoursesRequestStructure(
            categoryId = categoryId
        )
        val jsonMaster = gson.toJson(pfiCoursesRequestStructure)
        Log.i(tag, jsonMaster)
        val aesKeychainForEncrypt = generalMobileKeychain.AESKeychain!!
        val jsonEncrypt = AESEncryptor.encrypt(jsonMaster, aesKeychainForEncrypt)
        Log.i(tag, " json encrypt $jsonEncrypt")
        // The Base64 layer is applied to the UTF-8 bytes of the ciphertext string returned by
        // encrypt, and the result is turned back into a string on the next line.
        val bse64final = Base64.encode(jsonEncrypt.toByteArray(), Base64.DEFAULT)
        val inputStr = bse64final.toString(Charsets.UTF_8)
        Log.i(tag, " bse64 encrypt $inputStr")
        val authorization = PersonalJWTHelper.createJWT(this.generalMobileKeychain.JWTKeychain!!, this.tokenExpiration)
        val loader = retrofitBuilderSingleton.getApiInterfaceInstanceNotification(
            authorization,
            context,
            RetrofitBuilderSingleton.ServerType.API_SERVER
        )
        // The encoded payload goes in the argument named authorization, separate from the JWT
        // already given to the interface builder.
        val request = loader.getPfiCourses(authorization = inputStr)
        request.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                if (response.code() == 200) {
                    Log.i(tag, "response message ${response.body()?.message}")
                    val statusCode = response.body()!!.statusCode
                    if (statusCode == null || statusCode != 200) {
                        this@PfiServices.callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        return
                    }
                    try {
                        val cryptData = response.body()!!.cryptData
                        if (cryptData == "") {
                            this@PfiServices.callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                            return
                        }
                        val aesKeychainForDecrypt = generalMobileKeychain.AESKeychain!!
                        val decryptData = AESEncryptor.decrypt(cryptData!!, aesKeychainForDecrypt)
                        if (decryptData == null || decryptData == "") {
                            this@PfiServices.callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                            return
                        }
                        Log.i(tag, "decryptData $decryptData")
                        // Only the exact text "\"[]\"", a quoted empty array, is treated as no
                        // courses; an unquoted [] reaches Gson and is reported as OK with an empty
                        // list.
                        if (decryptData == "\"[]\"") {
                            this@PfiServices.callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                        } else {
                            val pfiCoursesFromJson = gson.fromJson(decryptData, Array<PfiCourses>::class.java)
                            var listPfiCourses = pfiCoursesFromJson.asList()
                            this@PfiServices.callback.answerBack(listPfiCourses, APIStatusCode.OK)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        this@PfiServices.callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    }
                } else {
                    Log.i("LoginService", "statusCode ${response.code()}")
                    this@PfiServices.callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                this@PfiServices.callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }

    /**
     * The payload holds the session's userId, the course id and the given token; it is
     * AES-encrypted but, unlike getPfiCourses, not Base64-encoded, and is sent inside a
     * PersonalAPIStandardRequest.
     */
    fun subscribeCourse(courseID:Long, token:String) {
        Log.i(tag, "->subscribeCourse")
        val retrofitBuilderSingleton = RetrofitBuilderSingleton()
        val gson = Gson()
        val user_id = CurrentSessionHelper.getInstance(this.context).userId
        val subscribeCourseRequestStructure = SubscribeCourseRequestStructure(
            id = user_id,
            courseId = courseID,
            token = token
        )
        var jsonEncrypt:String = gson.toJson(subscribeCourseRequestStructure)
        Log.i(tag, jsonEncrypt)
        val aesKeychainForEncrypt = generalMobileKeychain.AESKeychain!!
        jsonEncrypt = AESEncryptor.encrypt(jsonEncrypt,aesKeychainForEncrypt)
        Log.i(tag, " json encrypt $jsonEncrypt")
        val authorization = PersonalJWTHelper.createJWT(this.generalMobileKeychain.JWTKeychain!!, this.tokenExpiration)
        val loader = retrofitBuilderSingleton.getApiInterfaceInstanceNotification(
            authorization,
            context,
            RetrofitBuilderSingleton.ServerType.API_SERVER
        )
        val request = loader.subscribeCourse(
            data = PersonalAPIStandardRequest(data = jsonEncrypt)
        )
        request.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(
                call: Call<PersonalAPIStandardResponse>,
                response: Response<PersonalAPIStandardResponse>
            ){
                // Success depends only on the body's error flag, not the HTTP code: a null body or
                // an error of true or null gives SERVICE_ERROR, and on success the raw body is
                // handed back without decryption.
                if (response.body()?.error == false) {
                    try {
                        this@PfiServices.callback.answerBack(response.body(), APIStatusCode.OK)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Log.i("LoginService", "statusCode ${response.code()}")
                    this@PfiServices.callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }

            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                this@PfiServices.callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }
}
