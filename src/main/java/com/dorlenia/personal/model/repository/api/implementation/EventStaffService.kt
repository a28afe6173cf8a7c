/*
 * Sends two encrypted staff calls to the API server: checking a person in to an event activity,
 * and fetching the events for a person. Each method turns a request structure into JSON with Gson,
 * encrypts it with the keychain's AES key, builds a JWT from the keychain's JWT key, and enqueues
 * an asynchronous Retrofit call. Results are never returned; they are reported through the
 * constructor's callback together with an APIStatusCode. Both keys are read with non-null
 * assertions, so aesKeychain and jwtKeychain must be set before either method is called.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.events.EventStaff
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.request.PersonalAPIStandardRequest
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton

import kotlin.text.Charsets

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context goes to the Retrofit builder on every call, and the callback is the only way results
 * leave this class.
 */
class EventStaffService (private val context: Context, private val generalMobileKeychain : IDDKeychain, private val callback: ServiceBaseModelCallback) {
    private val tag = this.javaClass.simpleName
    /**
     * Passed to createJWT on every call, so each request gets a newly created token with this
     * lifetime.
     */
    private val tokenExpiration:Long= 180000//3 minutos
    @Throws(Exception::class)
    fun checkinEvent(personId: Int, eventId: Int, activityId: Int, userType: Int, passedId: String){
        Log.i(tag,"->checkinEvent")
        val retrofit = RetrofitBuilderSingleton()
        //Preparar json request
        val json = Gson().toJson(EventStaffStructure(personId, eventId, activityId, userType, passedId))
        Log.i(tag,json)

        // A null AES key throws here, before any network call is made.
        val json_encrypt = AESEncryptor.encrypt(json,generalMobileKeychain.aesKeychain!!)
        Log.i(tag," json encrypt "+json_encrypt)

        val JWTEncoded = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!,tokenExpiration)
        //generar llamado al servicio
        val respuesta = retrofit.getApiInterfaceInstanceNotification(JWTEncoded, context, RetrofitBuilderSingleton.ServerType.API_SERVER).checkinEvent(
            PersonalAPIStandardRequest(
                json_encrypt
            )
        )

        // enqueue returns at once; the outcome arrives later in exactly one of the two overrides
        // below.
        respuesta.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                Log.i(tag, "response message "+response.body()?.message)
                // Only an explicit error == false counts as success; a missing body or a null flag
                // goes to SERVICE_ERROR.
                if (response.body()?.error == false) {
                    try {
                        // Server codes collapse to a small status: 201 gives 0 (not enrolled), 202
                        // gives 1 (already registered), 200, 203 and 204 give 2 with the server
                        // message appended, and any other code gives 3. For example, 203 with
                        // message "Staff" yields status 2 and "Se realizo el registro de Staff".
                        val registerMessage : String?
                        val status : Int?
                        when (response.body()?.statusCode as Int) {
                            201 -> {status = 0
                                    registerMessage = "El participante no está inscrito a esta actividad"
                            }
                            200, 203 -> {status = 2
                                    registerMessage = "Se realizo el registro de " + response.body()?.message
                            }
                            202 -> {status = 1
                                    registerMessage = "El participante ya se ha registrado anteriormente"
                            }
                            204 -> {status = 2
                                    registerMessage = "Se realizo el registro de " + response.body()?.message
                            }
                            else -> {
                                status = 3
                                registerMessage = "Tipo de usuario no soportado o evento sin cupo"
                            }
                        }
                        val checkinAnswer = CheckinResponse(status, registerMessage)
                        // Every mapped status, including not enrolled and unsupported, is sent as
                        // APIStatusCode.OK; callers tell them apart only by
                        // CheckinResponse.status.
                        callback?.answerBack(checkinAnswer, APIStatusCode.OK)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    callback?.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here","fallo al consumir checkinEvent service")
                Log.i("here", t.toString())
                // Network or conversion failures are reported like a server error, with no answer
                // object.
                callback?.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }

    /**
     * Unlike checkinEvent, the encrypted payload is Base64-encoded a second time and passed to
     * getEvents as a plain string, not inside PersonalAPIStandardRequest.
     */
    fun getEvents(personId: Int){
        Log.i(tag,"->getFeatures")
        val retrofit = RetrofitBuilderSingleton()
        //Preparar json request
        val mGson = Gson()
        val json = mGson.toJson(GetEventStaffStructure(personId))
        Log.i(tag,json)

        val json_encrypt = AESEncryptor.encrypt(json,generalMobileKeychain.aesKeychain!!)
        Log.i(tag," json encrypt "+json_encrypt)

        // Base64.DEFAULT wraps long output and adds a trailing newline, so the encoded text
        // carries line breaks into the argument; json_encrypt must be non-null.
        val base64Encrypted = Base64.encode(json_encrypt!!.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val encrypted = String(base64Encrypted, Charsets.UTF_8)

        Log.i(tag," bse64 encrypt "+encrypted)
        val JWTEncoded = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!,tokenExpiration)
        //generar llamado al servicio
        val respuesta = retrofit.getApiInterfaceInstanceNotification(JWTEncoded, context, RetrofitBuilderSingleton.ServerType.API_SERVER).getEvents(encrypted)

        respuesta.enqueue(object : Callback<PersonalAPIStandardResponse> {
            override fun onResponse(call: Call<PersonalAPIStandardResponse>, response: Response<PersonalAPIStandardResponse>) {
                // A non-200 HTTP code is logged and reported as SERVICE_ERROR.
                if (response.code() == 200) {
                    Log.i(tag, "response message "+response.body()?.message)
                    // Three checks run in order: HTTP 200, then the body's statusCode 200, then a
                    // non-empty cryptData. Failing either of the first two gives SERVICE_ERROR,
                    // and failing the third gives DATA_NOT_FOUND.
                    if (response.body()!!.statusCode == 200) {
                        try {

                            // A null cryptData is not equal to the empty string, so it passes this
                            // check, the !! below throws, and the catch reports SERVICE_ERROR.
                            if (response.body()!!.cryptData != "") {

                                //Decrypt
                                val decryptData = AESEncryptor.decrypt(response.body()!!.cryptData!!, generalMobileKeychain.aesKeychain!!)
                                 if (decryptData == null || decryptData == "") {
                                    callback?.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                                    // Returning leaves onResponse so that no second answer
                                    // follows.
                                    return
                                }

                                Log.i(tag, "decryptData "+decryptData)

                                // The decrypted text must be a JSON array; malformed or non-array
                                // JSON throws and the catch reports SERVICE_ERROR.
                                val eventStaff = mGson.fromJson(decryptData, Array<EventStaff>::class.java)
                                // asList gives a fixed-size list view backed by the parsed array.
                                val arrEventStaff = eventStaff.asList()
                                callback?.answerBack(arrEventStaff, APIStatusCode.OK)
                            }else {
                                callback?.answerBack(null, APIStatusCode.DATA_NOT_FOUND)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback?.answerBack(null, APIStatusCode.SERVICE_ERROR)
                        }

                    } else {
                        callback?.answerBack(null, APIStatusCode.SERVICE_ERROR)
                    }
                } else {
                    Log.i("LoginService", "statusCode "+response.code())
                    callback?.answerBack(null, APIStatusCode.SERVICE_ERROR)
                }
            }
            override fun onFailure(call: Call<PersonalAPIStandardResponse>, t: Throwable) {
                Log.i("here","fallo al consumir features service")
                callback?.answerBack(null, APIStatusCode.SERVICE_ERROR)
            }
        })
    }

}
