/*
 * Fetches a user's profile from the API server asynchronously and reports the outcome through the
 * ServiceBaseModelCallback given to the constructor. getUserProfile serializes the user id and
 * token to JSON, AES-encrypts that text with the keychain's AES key, Base64-encodes it and sends
 * it with a JWT made for that call. The reply is checked first at HTTP level, then by the body's
 * own status code, and is then decrypted and parsed into a UserProfile. Only after that is the
 * user's mail written to preferences and the profile handed back with OK.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.entities.profile.UserProfile
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserProfileService(private val context: Context, private val callback: ServiceBaseModelCallback) {

    private val tag = this.javaClass.simpleName
    /**
     * Lifetime passed to createJWT for the token made on each call: (1000 * 60) * 3 = 180000,
     * which is three minutes if createJWT counts milliseconds.
     */
    private val tokenExpiration = ((1000 * 60) * 3).toLong()

    /**
     * Needs generalKeychain to hold both aesKeychain and jwtKeychain, because each is dereferenced
     * with !! before the request is queued. A missing key throws to the caller instead of reaching
     * the callback. Returns at once; the result arrives later through callback.answerBack.
     */
    fun getUserProfile(userId: Long, token: String, generalKeychain: IDDKeychain) {

        Log.i(tag, "UserProfile->getUserProfile")
        val retrofit = RetrofitBuilderSingleton()

        val gson = Gson()
        val json = gson.toJson(UserProfileRequestStructure(userId, token))
        val cryptData = AESEncryptor.encrypt(json.toString(), generalKeychain.aesKeychain!!)
        // The AES output string is turned into UTF-8 bytes and Base64-encoded with DEFAULT flags,
        // which on Android wraps lines and adds a trailing newline, so the sent text contains line
        // breaks.
        val base64Bytes = Base64.encode(cryptData.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val bytesBase64 = base64Bytes.toString(Charsets.UTF_8)

        Log.i(tag, " bse64 encrypt $bytesBase64")
        val jwt = PersonalJWTHelper.createJWT(generalKeychain.jwtKeychain!!, tokenExpiration)
        // The encoded text is the only payload; the JWT and context go to the Retrofit builder
        // that makes the API interface for the API server.
        val request = retrofit.getApiInterfaceInstanceNotification(jwt, context, RetrofitBuilderSingleton.ServerType.API_SERVER).getGeneralData(bytesBase64!!)
        request.enqueue(object : Callback<PersonalAPIStandardResponse> {

            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {

                // Two checks in turn: the HTTP code must be 200, and then the body's own
                // statusCode must be 200; any other value at either level becomes SERVICE_ERROR.
                if (response.code() == 200) {

                    Log.i(tag, "response message " + response.body()?.message.toString())

                    val statusCode = response.body()!!.statusCode

                    when (statusCode) {
                        200 -> {
                            try {
                                val cryptData = response.body()!!.cryptData!!
                                // An empty cryptData gives DATA_NOT_FOUND, while a null cryptData
                                // throws at the !! above and ends in the catch as SERVICE_ERROR.
                                // The return leaves only onResponse.
                                if(cryptData==""){ callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND); return }

                                Log.i(tag, "body " + response.body().toString())
                                Log.i(tag, "cryptData "+cryptData)

                                val decryptData = AESEncryptor.decrypt(cryptData, generalKeychain.aesKeychain!!)
                                Log.i(tag, "decryptData length " + decryptData.length)

                                // The decrypted text must be JSON for UserProfile; a decryption or
                                // parse failure throws and is reported as SERVICE_ERROR by the
                                // catch.
                                val profileBack = gson.fromJson(decryptData, UserProfile::class.java)
                                var profile = UserProfile()
                                // Inside with, the bare userId and token on the right resolve to
                                // this method's parameters, because locals take precedence over
                                // the receiver's members. The returned profile therefore carries
                                // the caller's values, and only the first and last name are copied
                                // from the server data.
                                with (profile){
                                    this.userId = userId
                                    this.token = token
                                    firstName =profileBack.firstName
                                    lastName = profileBack.lastName
                                    // The mail is not set on the returned profile but stored in
                                    // preferences. The student address wins; the personal one is
                                    // used when the student one is null or empty; a fixed address
                                    // string is saved when both are.
                                    if (!profileBack.studentEMail.isNullOrEmpty()) {
                                        PersonalPreferencesSingleton.getInstance(context).setUserMail(profileBack.studentEMail!!)
                                    } else if (!profileBack.personalEMail.isNullOrEmpty()) {
                                        PersonalPreferencesSingleton.getInstance(context).setUserMail(profileBack.personalEMail!!)
                                    } else {
                                        PersonalPreferencesSingleton.getInstance(context).setUserMail("noEmail@test.com")
                                    }
                                }
                                // Reached only after setUserMail has run for this response. If
                                // answerBack itself throws here, the catch below calls it a second
                                // time with SERVICE_ERROR.
                                callback.answerBack(profile, APIStatusCode.OK)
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

            // Network failures and errors raised while Retrofit processes the response land here
            // and map to SERVICE_ERROR; the Throwable is not passed on.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {

                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }
}
