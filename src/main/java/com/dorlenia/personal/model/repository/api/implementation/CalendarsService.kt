/*
 * Fetches calendar data by two routes and reports each handled outcome to the injected
 * ServiceBaseModelCallback. getCalendarsService sends an AES-encrypted, Base64-wrapped JSON
 * request to the API server, then checks the response envelope, decrypts its cryptData and parses
 * it into a list of CalendarApp. getCalendarsServiceFromGoogle sends plain arguments to the
 * calendar server and passes back the response's events unchanged. Both sign the call with a fresh
 * JWT and run through Retrofit enqueue, so results arrive later through answerBack, not as return
 * values. The keychain's jwtKeychain, and for getCalendarsService also its aesKeychain, must be
 * non-null before calling, or the !! operators throw.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.calendars.CalendarApp
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.response.CalendarResponse
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CalendarsService (private val context: Context,
                        private val generalMobileKeychain: IDDKeychain,
                        private val callback: ServiceBaseModelCallback) {

    private val tag = javaClass.simpleName
    /**
     * Passed unchanged to PersonalJWTHelper.createJWT for the token of each request.
     */
    private val tokenExpiration: Long = 180000
    fun getCalendarsService(id: Int) {
        Log.i(tag,"->getCalendarsService")
        val retrofit = RetrofitBuilderSingleton()

        val gson = Gson()
        // Gson writes this as an object with one id field; for example, id 7 becomes {"id":7}.
        val request = CalendarsRequestStructure(id)


        val jsonDataCalendar = gson.toJson(request)

        Log.i(tag,jsonDataCalendar)

        val jsonCryptData = AESEncryptor.encrypt(jsonDataCalendar, generalMobileKeychain.aesKeychain!!)
        Log.i(tag, " json encrypt $jsonCryptData")
        // Adds an outer Base64 layer over the encrypted string's UTF-8 bytes; Base64.DEFAULT also
        // inserts line breaks, which become part of the sent string.
        val base64CryptData = Base64.encode(jsonCryptData.toByteArray(Charsets.UTF_8),Base64.DEFAULT)

        val base64CryptDataString = base64CryptData.toString(Charsets.UTF_8)
        Log.i(tag," bse64 encrypt $base64CryptDataString")

        // A new JWT is built for every call, signed with the keychain's jwtKeychain.
        val jwt = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)
        val call = retrofit.getApiInterfaceInstanceNotification(jwt,context,
                RetrofitBuilderSingleton.ServerType.API_SERVER).getCalendars(base64CryptDataString)
        // enqueue returns at once; one of the two overrides below runs when the call completes.
        call.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {

                Log.i("here", "fallo al consumir gospel service")
                // The Throwable is not forwarded; the caller only sees a null payload with
                // SERVICE_ERROR.
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }

            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                // Success needs two checks: HTTP status 200 here, then the envelope's own
                // statusCode of 200 below.
                if (response.code() == 200) {

                        // aqui se recibe la respuesta del servicio
                    Log.i(tag,"response message ${response.body()?.message}")

                    // An envelope statusCode other than 200 ends in SERVICE_ERROR even when HTTP
                    // returned 200.
                    when (response.body()!!.statusCode) {
                        200 -> {
                            try {
                                // A null cryptData makes !! throw, and the catch turns that into
                                // SERVICE_ERROR, so only an empty string reaches DATA_NOT_FOUND
                                // here.
                                val encryptData: String = response.body()!!.cryptData!!
                                if (encryptData == null || encryptData == "") {
                                    callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                    return
                                }
                                // The response is decrypted directly with the same aesKeychain,
                                // with no outer Base64 layer removed as was added to the request.
                                val decryptData = AESEncryptor.decrypt(encryptData, generalMobileKeychain.aesKeychain!!)

                              if (   decryptData == null || decryptData == "") {
                                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                                return
                                            }

                                            Log.i(tag,"decryptData ${decryptData}")

                               // aqui obtengo mi variable de classmodel
                                val mapperResponseClass = gson.fromJson(decryptData,Array<CalendarApp>::class.java).asList()
                                callback.answerBack(mapperResponseClass, APIStatusCode.OK)

                            } catch (e: Exception) {
                                e.printStackTrace()
                                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                            }
                        }
                        else -> callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    }
                } else {
                    // For any HTTP status but 200, the body is not read.
                    Log.i("LoginService", "statusCode " + response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }
        })

    }

    /**
     * Sends the arguments as given, with no JSON body, encryption or envelope, so date formats are
     * left to the caller.
     */
    fun getCalendarsServiceFromGoogle(calendarId: String, endDate: String, startDate: String, key: String){
        Log.i(tag,"->getGoogleCalendar")

        val retrofit = RetrofitBuilderSingleton()
        val gson = Gson()

        // Crea un JWT en base al keychain
        val jwt = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!, tokenExpiration)

        // CALENDAR_SERVER selects a different endpoint from the API_SERVER used by
        // getCalendarsService.
        val call = retrofit.getApiInterfaceInstanceNotification(jwt,context,
                RetrofitBuilderSingleton.ServerType.CALENDAR_SERVER).getCalendarInfo(
                calendarId = calendarId,
                endDate = endDate,
                startDate = startDate,
                key = key

        )

        call.enqueue(object: Callback<CalendarResponse> {
            // Si falla la conexion al servidor
            override fun onFailure(call: Call<CalendarResponse>, t: Throwable) {
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
            override fun onResponse(call: Call<CalendarResponse>, response: Response<CalendarResponse>) {
                // The string comparison matches only 200; other codes, including other 2xx, give
                // SERVICE_ERROR.
                if(response.code().toString() == "200"){
                    callback.answerBack(response.body()!!.events, APIStatusCode.OK)
                }else {
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }
        })
    }
}
