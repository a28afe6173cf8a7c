/*
 * Sends a user's rating and message for one benefit of a company, and reports the outcome to the
 * injected ServiceBaseModelCallback. The request is built in order: Gson turns the fields into
 * JSON, AESEncryptor encrypts it with the keychain's AES key, and the result is wrapped in a
 * PersonalAPIStandardRequest. That request is posted through a Retrofit interface authorized by a
 * JWT built from the keychain. The keychain must hold both aesKeychain and jwtKeychain before the
 * call, because a null either way throws at once and no request is sent. The reply arrives
 * asynchronously, and on success the still-encrypted cryptData string is passed back as is.
 */
package com.dorlenia.personal.model.repository.api.implementation.benefits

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

class BenefitSendQualifycationService(private val context: Context, private val generalMobileKeychain: IDDKeychain, private val callback: ServiceBaseModelCallback) {


    private val tag = javaClass.simpleName

    /**
     * Handed to PersonalJWTHelper.createJWT on every send, since a new token is built for each
     * request.
     */
    private val tokenExpiration: Long = 180000

    /**
     * Sends a rating and message for a company benefit
     */

    fun sendQualification(companyId: Int, benefitId: Int, rating: Int, message: String) {

        Log.i(tag, "->sendQualification")

        val retrofitBuilder = RetrofitBuilderSingleton() //Singleton Api Retrofit
        val gson = Gson()

        //Data to qualify
        val benefitQualifycationRequestStructure = BenefitQualifycationRequestStructure(companyId = companyId, benefitId = benefitId, rating = rating, message = message)
        // dataStr holds the plain JSON here and is then replaced by its encrypted form before
        // being wrapped in the request body.
        var dataStr = gson.toJson(benefitQualifycationRequestStructure)
        Log.i(tag, dataStr)

        //Body request
        dataStr = AESEncryptor.encrypt(dataStr, generalMobileKeychain.aesKeychain!!)
        Log.i(tag, " json encrypt $dataStr")
        val requestBody = PersonalAPIStandardRequest(dataStr)

        //Authorization with jwt
        val authorization = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)

        // A new Retrofit builder and service instance are created on every send, pointed at
        // API_SERVER and carrying the JWT built just above.
        val benefitQualifyService = retrofitBuilder.getApiInterfaceInstanceNotification(authorization, context, RetrofitBuilderSingleton.ServerType.API_SERVER)
        val call = benefitQualifyService.sendQualify(requestBody)


        // enqueue returns immediately, so sendQualification ends before any callback fires.
        call.enqueue(object : Callback<PersonalAPIStandardResponse> {

            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {

                // Success needs two checks: HTTP code 200 and a body statusCode of 200. Anything
                // else ends as SERVICE_ERROR.
                if (response.code() == 200) {
                    Log.i(tag, "response message " + response.body()?.message)
                    if (response.body()!!.statusCode == 200) {
                        try {
                            // A null cryptData throws here, is caught below and is reported as
                            // SERVICE_ERROR.
                            var dataAesEncrypted: String? = response.body()!!.cryptData!!

                            // An empty payload is reported as DATA_NOT_FOUND. The return stops the
                            // OK answer below from firing as well.
                            if (dataAesEncrypted == "") {
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                return
                            }


                            // The encrypted string is handed back without decrypting. The caller
                            // must decrypt it if it needs the content.
                            callback.answerBack(dataAesEncrypted, APIStatusCode.OK)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }

                    } else {

                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR)

                    }
                } else {
                    Log.i("LoginService", "statusCode " + response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)

                }
            }

            // Transport failures are reported as SERVICE_ERROR, and the Throwable is not passed on
            // to the callback.
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here", "fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }

}
