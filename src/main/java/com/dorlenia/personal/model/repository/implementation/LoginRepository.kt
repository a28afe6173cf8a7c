/*
 * Performs a login through LoginService and turns its API status into a model status for the
 * callback. doLogin sends the user id, the password and the keychain given at construction, and
 * the service answers through answerBack.
 */
package com.dorlenia.personal.model.repository.implementation

import android.content.Context
import android.util.Log
import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.entities.locksmith.IDDKeychain
import com.dorlenia.personal.model.entities.profile.UserProfile
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.ServiceBaseModelCallback
import com.dorlenia.personal.model.repository.api.implementation.LoginService

class LoginRepository(context: Context, loginAES: IDDKeychain, modelLoginCallBack: LoginModelCallBack):
    BaseRepository(context),
    ServiceBaseModelCallback{
    val context: Context = context
    val keychain: IDDKeychain = loginAES
    /**
     * Created with this repository as its callback, so each reply to doLogin arrives in
     * answerBack.
     */
    val loginSrv: LoginService = LoginService(context,this)
    val modelLoginCallBack: LoginModelCallBack = modelLoginCallBack
    fun doLogin(userId: Long, password: String) {
        Log.i("here ", "LoginRepository->doLogin")
        loginSrv.doRESTLogin(userId,password,this.keychain)
    }

    override fun answerBack(response: Any?, status: Any?){
        Log.i("LoginRepository", "token "+response)
        // Success needs both a non-null response and LOGIN_SUCCESS. LOGIN_SUCCESS with a null
        // response sends no callback, and so does any status other than the two checked below.
        if (response != null && status == APIStatusCode.LOGIN_SUCCESS) {
            Log.i("LoginRepository", "********* token0 ")
            var profile = response as UserProfile
            modelLoginCallBack.loginAnswerBack(profile, ModelStatusCode.LOGIN_SUCCESS)
        }else if (status == APIStatusCode.INCORRECT_USER_OR_PASSWORD){
            Log.i("LoginRepository", "********* token1 ")
            // Failures pass a fresh empty UserProfile, so the callback always receives a non-null
            // profile.
            modelLoginCallBack.loginAnswerBack(UserProfile(), ModelStatusCode.INCORRECT_USER_OR_PASSWORD)
        }else if (status == APIStatusCode.SERVER_ERROR){
            Log.i("LoginRepository", "********* token2 ")
            modelLoginCallBack.loginAnswerBack(UserProfile(), ModelStatusCode.SERVER_ERROR)
        }
    }

}
