/*
 * Fetches mailbox topics, topic forms and surveys from the API server, and submits survey answers,
 * handing every result to the ServiceBaseModelCallback given at construction. Each method signs a
 * fresh JWT from the keychain's jwtKeychain, obtains the Retrofit API interface and enqueues one
 * asynchronous call. The form and survey fetches send their request as Gson JSON, AES-encrypted
 * and then Base64-encoded into a string argument. The submissions instead wrap the encrypted JSON
 * in a PersonalAPIStandardRequest. Every response handler follows the same path: it checks HTTP
 * 200, then body statusCode 200, decrypts cryptData with aesKeychain, and parses the plaintext
 * with Gson into the entity type before calling answerBack.
 */
package com.dorlenia.personal.model.repository.api.implementation

import android.content.Context
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.dorlenia.personal.model.encryption.AESEncryptor
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.entities.mailbox.MailboxSurvey
import com.dorlenia.personal.model.entities.mailbox.MailboxTopic
import com.dorlenia.personal.model.entities.mailbox.MailboxTopicForm
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.jwt.PersonalJWTHelper
import com.dorlenia.personal.model.repository.api.request.PersonalAPIStandardRequest
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import com.dorlenia.personal.model.repository.api.retrofit.RetrofitBuilderSingleton
import com.dorlenia.personal.view.features.mailbox.SurveysResponsesServiceStructure
import com.dorlenia.personal.view.features.mailbox.SurveysResponsesViewStructure

import kotlin.text.Charsets

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All state comes from the constructor. The keychain must already hold jwtKeychain and
 * aesKeychain, because each method dereferences them with !!. The callback is the only way results
 * leave this class: data or null, plus an APIStatusCode.
 */
class MailboxService(private val context: Context, private val  generalMobileKeychain: IDDKeychain, private val callback: ServiceBaseModelCallback ){

    /**
     * Used by most log lines. The HTTP-error and onFailure branches log under fixed literal tags
     * instead, so search for those too when tracing a call.
     */
    private val tag: String = this.javaClass.simpleName
    /**
     * Passed unchanged to every createJWT call. Each method signs its own token right before
     * enqueueing, so no token is kept or reused between requests.
     */
    private val tokenExpiration:Long = 180000

    /**
     * Sends no request payload. On success the callback receives a List<MailboxTopic> with OK. An
     * empty cryptData, or a null or empty decrypted text, gives DATA_NOT_FOUND.
     */
    fun  getMailboxTopics(){
        Log.i(tag,"->getMailboxTopics")
        val   retrofitInstance  = RetrofitBuilderSingleton()
        val gson = Gson()
        // The JWT is built in the caller's thread before anything is queued. A null jwtKeychain
        // therefore throws straight to the caller and never reaches the callback.
        val  jwt  = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!,tokenExpiration)
        val  call  =  retrofitInstance.getApiInterfaceInstanceNotification(jwt,context,RetrofitBuilderSingleton.ServerType.API_SERVER).getMaiboxTopics()
        Log.i(tag,"authorization : [hidden]")
        // enqueue returns at once, and onResponse or onFailure run later on Retrofit's callback
        // executor, which is the main thread on Android by default. The callback's answerBack is
        // therefore called from there, not from the thread that called getMailboxTopics.
        call.enqueue( object  : Callback<PersonalAPIStandardResponse>{
            override  fun  onResponse(call: Call<PersonalAPIStandardResponse>, response:  Response<PersonalAPIStandardResponse>) {
                // There are two status layers: the HTTP code and the statusCode inside the body.
                // Only HTTP 200 goes on to parsing. Any other HTTP code is logged and answered
                // as SERVICE_ERROR with no data.
                if(response.code()  ==  200 ){
                    Log.i(tag,  "response message "+response.body()?.message)
                    // A body-level status other than 200 yields SERVICE_ERROR with null data.
                    // Unlike the submission methods, the fetches do not pass the server's message
                    // on.
                    if(response.body()!!.statusCode  !=  200 ){
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                    }else{
                        try{
                            // The !! sits inside the try. A null cryptData throws and is caught
                            // below as SERVICE_ERROR, while an empty string returns DATA_NOT_FOUND
                            // just after.
                            val cryptedData  = response.body()!!.cryptData!!
                            if(cryptedData  ==  ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND )
                                return
                            }
                            // Decryption uses aesKeychain, the same key the request methods
                            // encrypt with. Its null or empty result is treated as "no data"
                            // rather than as an error.
                            val decryptData = AESEncryptor.decrypt(cryptedData,generalMobileKeychain.aesKeychain!! )
                            if(decryptData  ==  null  ||  decryptData  ==  ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND )
                                return
                            }
                            Log.i(tag,"decryptData " + decryptData)
                            // Gson expects a JSON array here. Text that is not an array, or
                            // malformed JSON, throws and ends in the catch as SERVICE_ERROR. "[]"
                            // parses to an empty array, so the callback gets an empty list with
                            // OK, not DATA_NOT_FOUND.
                            val result = gson.fromJson(decryptData, Array<MailboxTopic> :: class.java)
                            callback.answerBack(result.asList() , APIStatusCode.OK)

                        }catch  (e:  Exception){
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                        }
                    }
                }  else  {
                    Log.i("LoginService",  "statusCode "  +  response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                }
            }

            // Called for transport failures such as no connection or a timeout. The Throwable is
            // not forwarded, so the callback sees the same SERVICE_ERROR as for HTTP or body
            // errors.
            override  fun  onFailure(call: Call<PersonalAPIStandardResponse>, t:  Throwable) {
                Log.i("here","fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
            }
        })
    }

    /**
     * Builds its request with SeguimientoRequestStructure, encrypts it and Base64-encodes it for
     * getMaiboxFormsSeguimiento. The response handling repeats getMailboxTopics step for step,
     * including the element type the result is parsed into.
     */
    fun  getMailboxTopicFormSeguimiento(topicId: Int, frontendType: Int){
        Log.i(tag,"->getMailboxTopicFormSeguimiento")
        val   retrofitInstance  = RetrofitBuilderSingleton()
        val gson = Gson()

        val request = SeguimientoRequestStructure(1)
        var requestJson = gson.toJson(request)
        Log.i(tag,"REQUEST NO ENCRIPT: $requestJson")
        // encrypt returns a String. That string, not raw cipher bytes, is what gets Base64-encoded
        // on the next lines.
        val encryptJson = AESEncryptor.encrypt(requestJson, generalMobileKeychain.aesKeychain!!)
        Log.i(tag," json encrypt $encryptJson")
        // The encrypted text is encoded once more as UTF-8 bytes. For example, a 100-character
        // encrypted string gives 100 bytes, which become ceil(100/3)*4 = 136 Base64 characters.
        // Because Base64.DEFAULT wraps lines, a newline is inserted after the first 76 characters
        // and another is appended at the end, and these newlines travel in the argument.
        val base64Encrypt = Base64.encode(encryptJson.toByteArray(Charsets.UTF_8),Base64.DEFAULT ).toString(Charsets.UTF_8)
        Log.i(tag," bse64 encrypt $base64Encrypt")

        val  jwt  = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!,tokenExpiration)
        val  call  =  retrofitInstance.getApiInterfaceInstanceNotification(jwt,context,RetrofitBuilderSingleton.ServerType.API_SERVER).getMaiboxFormsSeguimiento(base64Encrypt)
        Log.i(tag,"authorization : [hidden]")
        call.enqueue( object  : Callback<PersonalAPIStandardResponse>{
            override  fun  onResponse(call: Call<PersonalAPIStandardResponse>, response:  Response<PersonalAPIStandardResponse>) {
                if(response.code()  ==  200 ){
                    Log.i(tag,  "response message "+response.body()?.message)
                    if(response.body()!!.statusCode  !=  200 ){
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                    }else{
                        try{
                            val cryptedData  = response.body()!!.cryptData!!
                            if(cryptedData  ==  ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND )
                                return
                            }
                            val decryptData = AESEncryptor.decrypt(cryptedData,generalMobileKeychain.aesKeychain!! )
                            if(decryptData  ==  null  ||  decryptData  ==  ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND )
                                return
                            }
                            Log.i(tag,"decryptData " + decryptData)
                            val result = gson.fromJson(decryptData, Array<MailboxTopic> :: class.java)
                            callback.answerBack(result.asList(), APIStatusCode.OK)

                        }catch  (e:  Exception){
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                        }
                    }
                }  else  {
                    Log.i("LoginService",  "statusCode "  +  response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                }
            }

            override  fun  onFailure(call: Call<PersonalAPIStandardResponse>, t:  Throwable) {
                Log.i("here","fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
            }
        })
    }

    /**
     * Sends topicId and frontendType through the encrypt-then-Base64 path to getMaiboxForms. On
     * success the callback receives a List<MailboxTopicForm> with OK.
     */
    fun  getMailboxTopicForm( topicId : Int, frontendType : Int ){


        Log.i(tag,"->getMailboxTopicForm")
        val   retrofitInstance  = RetrofitBuilderSingleton()
        val gson = Gson()

        // The constructor order is topicId and then frontendType. Swapping the two Ints would
        // still compile but send the values in the wrong fields.
        val request = FormsRequestStructure(topicId,frontendType)

        var requestJson = gson.toJson(request)
        Log.i(tag,requestJson)
        val encryptJson = AESEncryptor.encrypt(requestJson, generalMobileKeychain.aesKeychain!!)
        Log.i(tag," json encrypt $encryptJson")
        val base64Encrypt = Base64.encode(encryptJson.toByteArray(Charsets.UTF_8),Base64.DEFAULT ).toString(Charsets.UTF_8)
        Log.i(tag," bse64 encrypt $base64Encrypt")

        val  jwt  = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!,tokenExpiration)
        val  call  =  retrofitInstance.getApiInterfaceInstanceNotification(jwt,context,RetrofitBuilderSingleton.ServerType.API_SERVER).getMaiboxForms(base64Encrypt)
        Log.i(tag,"authorization : [hidden]")
        call.enqueue( object  : Callback<PersonalAPIStandardResponse>{
            override  fun  onResponse(call: Call<PersonalAPIStandardResponse>, response:  Response<PersonalAPIStandardResponse>) {
                if(response.code()  ==  200 ){
                    Log.i(tag,  "response message "+response.body()?.message)
                    if(response.body()!!.statusCode  !=  200 ){
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                    }else{
                        try{
                            val cryptedData  = response.body()!!.cryptData!!
                            if(cryptedData  ==  ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND )
                                return
                            }
                            val decryptData = AESEncryptor.decrypt(cryptedData,generalMobileKeychain.aesKeychain!! )
                            if(decryptData  ==  null  ||  decryptData  ==  ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND )
                                return
                            }
                            Log.i(tag,"decryptData " + decryptData)
                            // This is the only fetch that parses into MailboxTopicForm, so the
                            // callback's consumer must cast the list to that element type.
                            val result = gson.fromJson(decryptData, Array<MailboxTopicForm> :: class.java)
                            callback.answerBack(result.asList(), APIStatusCode.OK)

                        }catch  (e:  Exception){
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                        }
                    }
                }  else  {
                    Log.i("LoginService",  "statusCode "  +  response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                }
            }

            override  fun  onFailure(call: Call<PersonalAPIStandardResponse>, t:  Throwable) {
                Log.i("here","fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
            }
        })
    }

    /**
     * anonymous and topicId go into both request shapes. For example, id=0, topicId=5, folio="A1"
     * sends SurveysGetAnoniRequestStructure(5, anonymous, "A1"). id=12 sends
     * SurveysGetRequestStructure(12, 5, anonymous), and the folio is not sent at all.
     */
    fun  getMailboxSurveys( anonymous : Boolean,topicId: Int, id : Int, folio : String ){
        Log.i(tag,"->getMailboxSurveys")
        val   retrofitInstance  = RetrofitBuilderSingleton()
        val gson = Gson()
        var request: String

        // Without a survey id the surveys are requested by folio
        if (id == 0 )
            request = gson.toJson(SurveysGetAnoniRequestStructure(topicId,anonymous,folio))
        else
            request = gson.toJson(SurveysGetRequestStructure(id,topicId,anonymous))
        Log.i(tag,request)
        val encryptJson = AESEncryptor.encrypt(request, generalMobileKeychain.aesKeychain!!)
        Log.i(tag," json encrypt $encryptJson")
        val base64Encrypt = Base64.encode(encryptJson.toByteArray(Charsets.UTF_8),Base64.DEFAULT ).toString(Charsets.UTF_8)
        Log.i(tag," bse64 encrypt $base64Encrypt")

        val  jwt  = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!,tokenExpiration)
        // The request ciphertext reaches the server as the Base64 string argument, encoded the
        // same way as in the form fetches.
        val  call  =  retrofitInstance.getApiInterfaceInstanceNotification(jwt,context,RetrofitBuilderSingleton.ServerType.API_SERVER).getMaiboxSurveys(base64Encrypt)
        Log.i(tag,"authorization : [hidden]")
        call.enqueue( object  : Callback<PersonalAPIStandardResponse>{
            override  fun  onResponse(call: Call<PersonalAPIStandardResponse>, response:  Response<PersonalAPIStandardResponse>) {
                if(response.code()  ==  200 ){
                    Log.i(tag,  "response message "+response.body()?.message)
                    if(response.body()!!.statusCode  !=  200 ){
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                    }else{
                        try{
                            val cryptedData  = response.body()!!.cryptData!!
                            if(cryptedData  ==  ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND )
                                return
                            }
                            val decryptData = AESEncryptor.decrypt(cryptedData,generalMobileKeychain.aesKeychain!! )
                            if(decryptData  ==  null  ||  decryptData  ==  ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND )
                                return
                            }
                            Log.i(tag,"decryptData " + decryptData)
                            val result = gson.fromJson(decryptData, Array<MailboxSurvey> :: class.java)
                            // asList wraps the parsed array as a read-only List backed by it, so
                            // no elements are copied before they reach the callback.
                            val finalResult = result.asList()
                            callback.answerBack(finalResult, APIStatusCode.OK)

                        }catch  (e:  Exception){
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                        }
                    }
                }  else  {
                    Log.i("LoginService",  "statusCode "  +  response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                }
            }

            override  fun  onFailure(call: Call<PersonalAPIStandardResponse>, t:  Throwable) {
                Log.i("here","fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
            }
        })

    }

    /**
     * Submits one survey's answers. responses!! throws to the caller if the list is null. An empty
     * list is allowed and sends an empty answer list.
     */
    fun  sendMailboxSurvey(id: Int, topicId : Int,anonymous : Boolean ,mail: String, name: String?,responses: List<SurveysResponsesViewStructure>? ){
        Log.i(tag,"->sendMailboxSurvey")
        val   retrofitInstance  = RetrofitBuilderSingleton()
        val gson = Gson()

        val dataObjectList: MutableList<SurveysResponsesServiceStructure> = mutableListOf()

        // Each view answer is copied into the service shape field for field (itemId,
        // componentType, responseValue), keeping the caller's order.
        for(response in responses!!){
            val dataObject = SurveysResponsesServiceStructure(response.itemId , response.componentType , response.responseValue )
            dataObjectList.add(dataObject)
        }

        // The first argument takes the slot that sendMailboxSurveySatisfaction fills with
        // parentSurveyId; here it is always empty.
        val request = SurveysPostRequestStructure("", id,topicId,anonymous ,mail,name,dataObjectList )
        val postJson = gson.toJson(request)

        Log.i(tag, "survey request built")
        // The encrypted text is sent as is inside PersonalAPIStandardRequest. Unlike the fetch
        // requests, it gets no Base64 step.
        val encryptJson = AESEncryptor.encrypt(postJson,generalMobileKeychain.aesKeychain!!)

        val  jwt  = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!,tokenExpiration)
        val  call  =  retrofitInstance.getApiInterfaceInstanceNotification(jwt,context,RetrofitBuilderSingleton.ServerType.API_SERVER).sendSurveys(PersonalAPIStandardRequest(encryptJson))
        call.enqueue( object  : Callback<PersonalAPIStandardResponse>{
            override  fun  onResponse(call: Call<PersonalAPIStandardResponse>, response:  Response<PersonalAPIStandardResponse>) {
                if(response.code()  ==  200 ){
                    Log.i(tag,  "response message "+response.body()?.message)
                    if(response.body()!!.statusCode  !=  200 ){
                        // For these three body codes the server's message is passed as data
                        // alongside SERVICE_ERROR, so the caller can show it. For example,
                        // statusCode 2003 gives answerBack(message, SERVICE_ERROR), while
                        // statusCode 500 falls through to answerBack("", SERVICE_ERROR).
                        if(response.body()!!.statusCode  ==  2002
                            || response.body()!!.statusCode  ==  2003
                            || response.body()!!.statusCode  ==  201){
                            callback.answerBack(response.body()!!.message, APIStatusCode.SERVICE_ERROR )
                            return
                        }
                        callback.answerBack("", APIStatusCode.SERVICE_ERROR )
                    }else{
                        try{
                            val cryptedData  = response.body()!!.cryptData!!
                            if(cryptedData  ==  ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND )
                                return
                            }
                            // The decrypted text goes straight to Gson, with none of the null or
                            // empty checks the fetch methods make before parsing.
                            val decryptData = AESEncryptor.decrypt(cryptedData,generalMobileKeychain.aesKeychain!! )
                            Log.i(tag,"decryptData " + decryptData)

                            // A submission answers with a single SurveyResponse object, not an
                            // array as the fetches do. The callback gets that object with OK.
                            val result = gson.fromJson(decryptData,SurveyResponse::class.java)
                            callback.answerBack(result, APIStatusCode.OK)
                        }
                        catch  (e:  Exception){
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                        }
                    }
                }  else  {
                    Log.i("LoginService",  "statusCode "  +  response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                }
            }

            override  fun  onFailure(call: Call<PersonalAPIStandardResponse>, t:  Throwable) {
                Log.i("here","fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
            }
        })

    }

    /**
     * Works like sendMailboxSurvey, except that the caller-supplied parentSurveyId fills the
     * request's first field. It logs the same entry text as sendMailboxSurvey, so the two cannot
     * be told apart in the log.
     */
    fun  sendMailboxSurveySatisfaction( parentSurveyId : String,id: Int, topicId : Int,anonymous : Boolean ,mail: String, name: String?,responses: List<SurveysResponsesViewStructure>? ){
        Log.i(tag,"->sendMailboxSurvey")
        val   retrofitInstance  = RetrofitBuilderSingleton()
        val gson = Gson()

        val dataObjectList: MutableList<SurveysResponsesServiceStructure> = mutableListOf()

        for(response in responses!!){
            val dataObject = SurveysResponsesServiceStructure(response.itemId , response.componentType , response.responseValue )
            dataObjectList.add(dataObject)
        }

        // parentSurveyId is sent as given. An empty string makes this request identical to what
        // sendMailboxSurvey builds for the same arguments.
        val request = SurveysPostRequestStructure(parentSurveyId, id,topicId,anonymous ,mail,name,dataObjectList )
        val postJson = gson.toJson(request)

        Log.i(tag, "survey request built")
        val encryptJson = AESEncryptor.encrypt(postJson,generalMobileKeychain.aesKeychain!!)

        val  jwt  = PersonalJWTHelper.createJWT(generalMobileKeychain.jwtKeychain!!,tokenExpiration)
        val  call  =  retrofitInstance.getApiInterfaceInstanceNotification(jwt,context,RetrofitBuilderSingleton.ServerType.API_SERVER).sendSurveys(PersonalAPIStandardRequest(encryptJson))
        call.enqueue( object  : Callback<PersonalAPIStandardResponse>{
            override  fun  onResponse(call: Call<PersonalAPIStandardResponse>, response:  Response<PersonalAPIStandardResponse>) {
                if(response.code()  ==  200 ){
                    Log.i(tag,  "response message "+response.body()?.message)
                    if(response.body()!!.statusCode  !=  200 ){
                        if(response.body()!!.statusCode  ==  2002
                            || response.body()!!.statusCode  ==  2003
                            || response.body()!!.statusCode  ==  201){
                            callback.answerBack(response.body()!!.message, APIStatusCode.SERVICE_ERROR )
                            return
                        }
                        // Body codes outside the three listed ones report null data here, whereas
                        // sendMailboxSurvey reports an empty string. Callers telling the two cases
                        // apart must check for both.
                        callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                    }else{
                        try{
                            val cryptedData  = response.body()!!.cryptData!!
                            if(cryptedData  ==  ""){
                                callback.answerBack(null, APIStatusCode.DATA_NOT_FOUND )
                                return
                            }
                            val decryptData = AESEncryptor.decrypt(cryptedData,generalMobileKeychain.aesKeychain!! )
                            Log.i(tag,"decryptData " + decryptData)

                            // Parsed into the same SurveyResponse type as a plain submission, so
                            // one callback handler can serve both methods.
                            val result = gson.fromJson(decryptData,SurveyResponse::class.java)
                            callback.answerBack(result, APIStatusCode.OK)
                        }
                        catch  (e:  Exception){
                            e.printStackTrace()
                            callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                        }
                    }
                }  else  {
                    Log.i("LoginService",  "statusCode "  +  response.code())
                    callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
                }
            }

            override  fun  onFailure(call: Call<PersonalAPIStandardResponse>, t:  Throwable) {
                Log.i("here","fallo al consumir features service")
                callback.answerBack(null, APIStatusCode.SERVICE_ERROR )
            }
        })

    }

}
