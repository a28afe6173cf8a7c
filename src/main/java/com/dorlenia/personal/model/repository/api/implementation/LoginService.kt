/*
 * Authenticates a user. It builds a JSON body with the id and password, encrypts it with the
 * caller's keychain, signs a JWT with that keychain's JWT key, and posts it asynchronously through
 * Retrofit. On HTTP 200 the returned cryptData becomes the token of a new UserProfile, which also
 * carries the given id and password. Unlike LocksmithService, success here depends on the HTTP
 * status code, and cryptData is stored without being decrypted.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.entities.profile.UserProfile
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
 * Servicio que se adentra al API para la autenticacion del usuario de App Personal
 */
class LoginService(private val context: Context, private val callback: ServiceBaseModelCallback) {
    /**
     * Passed unchanged to createJWT as the expiration argument for every login token.
     */
    private val tokenExpiration = 180000L
    /**
     * loginKeychain must supply both an AES keychain and a JWT keychain. If either is null, !!
     * throws synchronously before any request is made.
     */
    fun doRESTLogin(userId: Long, password: String, loginKeychain: IDDKeychain) {
        Log.i("LoginService ","LoginService->doLogin")
        val builderSingleton = RetrofitBuilderSingleton()
        val jsonRequest = Gson().toJson(
            LoginRequestStructure(userId,  password)
        )
        val encriptedRequest =
            AESEncryptor.encrypt(jsonRequest, loginKeychain.getAESKeychain()!!)
        Log.i("LoginService", " json encrypt $encriptedRequest")
        val JWTToken =
            PersonalJWTHelper.createJWT(loginKeychain.getJWTKeychain()!!, tokenExpiration)
        // If the factory returns a null call, call!! throws in the caller's thread instead of
        // going through the callback.
        val call = builderSingleton.getApiInterfaceInstanceNotification(JWTToken, context, RetrofitBuilderSingleton.ServerType.API_SERVER).doLogin(PersonalAPIStandardRequest(encriptedRequest))
        call!!.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                // Any non-200 HTTP reply maps to SERVER_ERROR, so a server rejection never
                // produces INCORRECT_USER_OR_PASSWORD here.
                if (response.code() != 200) {
                    Log.i("LoginService","statusCode " + response.code())
                    callback.answerBack(null, APIStatusCode.SERVER_ERROR)
                } else {
                    Log.i("LoginService","response message "+ response.body()?.message)
                    try {
                        // A null body or null cryptData throws here and is reported as
                        // SERVER_ERROR. As a result, the isNullOrEmpty check below only ever sees
                        // an empty string, not null.
                        val dataEncrypt = response.body()!!.cryptData!!
                        val profile = UserProfile()
                        profile.userId = userId
                        profile.password = password
                        // The token keeps the still-encrypted cryptData exactly as received.
                        profile.token = dataEncrypt
                        if (profile.token.isNullOrEmpty()){
                            callback.answerBack(null, APIStatusCode.INCORRECT_USER_OR_PASSWORD)
                        }else{
                            Log.i("LoginService", "profile  " + profile.userId )
                            callback.answerBack(profile, APIStatusCode.LOGIN_SUCCESS)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.answerBack(null, APIStatusCode.SERVER_ERROR)
                    }
                }
            }

            override fun onFailure(call: Call<PersonalAPIStandardResponse>, throwable: Throwable) {
                Log.i("here", "fallo al consumir login")
                // Network failures report the same SERVER_ERROR as non-200 replies, so the caller
                // cannot tell the two apart.
                callback.answerBack(null, APIStatusCode.SERVER_ERROR)
            }
        })
    }

}
