/*
 * Relays token operations from the token screen to six repositories, each of which calls back into
 * this class. Validation takes two steps: validateToken stores the imei and checks the PIN, and
 * only a successful check posts a token request for that imei. Most entry points show the loader
 * and their callbacks hide it; getTokenValidation and resetToken show none. PIN registration and
 * deletion both report through builder.tokenPinSucces, which tells them apart by a code. messenger
 * and builder must be assigned before any call, because every callback uses them.
 */
package com.dorlenia.personal.viewmodel.features.token

import android.app.Application
import android.content.Context

import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.response.GetTokenResponse
import com.dorlenia.personal.model.repository.api.response.PostTokenResponse
import com.dorlenia.personal.model.repository.implementation.token.ResetTokenModelCallBack
import com.dorlenia.personal.model.repository.implementation.token.ResetTokenRepository
import com.dorlenia.personal.model.repository.implementation.token.TokenGetModelCallBack
import com.dorlenia.personal.model.repository.implementation.token.TokenGetRepository
import com.dorlenia.personal.model.repository.implementation.token.TokenPinDeleteModelCallBack
import com.dorlenia.personal.model.repository.implementation.token.TokenPinDeleteRepository
import com.dorlenia.personal.model.repository.implementation.token.TokenPinModelCallBack
import com.dorlenia.personal.model.repository.implementation.token.TokenPinRepository
import com.dorlenia.personal.model.repository.implementation.token.TokenPostModelCallBack
import com.dorlenia.personal.model.repository.implementation.token.TokenPostRepository
import com.dorlenia.personal.model.repository.implementation.token.TokenValidationModelCallBack
import com.dorlenia.personal.model.repository.implementation.token.TokenValidationRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.token.TokenFeatureInterface
import com.dorlenia.personal.viewmodel.base.BaseViewModel

/**
 * Token feature: the state of this device, PIN registration and deletion, a token for a valid PIN
 * and the reset of a forgotten PIN. Every repository answers through the callbacks below.
 */
class TokenViewModel(app: Application) : BaseViewModel(app), TokenGetModelCallBack, TokenPinModelCallBack,
    TokenValidationModelCallBack, TokenPostModelCallBack, TokenPinDeleteModelCallBack, ResetTokenModelCallBack {

    /**
     * The application context can outlive the screen, so the view model can hold it; every
     * repository is built with it.
     */
    val context: Context = app
    /**
     * Both are lateinit: a callback that arrives before the fragment assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messenger: DORLENIABaseUI
    lateinit var builder: TokenFeatureInterface

    /**
     * Initializers run in declaration order, so context is already set here; declaring these above
     * it would hand the repositories a null context.
     */
    private val tokenGetRepository = TokenGetRepository(context, this)
    private val tokenPinRepository = TokenPinRepository(context, this)
    private val tokenValidationRepository = TokenValidationRepository(context, this)
    private val tokenPostRepository = TokenPostRepository(context, this)
    private val tokenPinDeleteRepository = TokenPinDeleteRepository(context, this)
    private val resetTokenRepository = ResetTokenRepository(context, this)

    /**
     * The device that asks for a token once its PIN is valid.
     */
    private var imei: String = ""

    /**
     * The fragment shows the loader before this call.
     */
    fun getTokenValidation(imei: String) {
        tokenGetRepository.getTokenFromService(imei)
    }

    /**
     * The PIN is checked first; only a valid PIN asks for a token for this device.
     */
    fun validateToken(mobile: String, imei: String, pin: String) {
        messenger.showLoader()
        // Kept because the validation callback carries no imei; successTokenValidationAnswerBack
        // reads it.
        this.imei = imei
        tokenValidationRepository.getTokenFromService(mobile, pin)
    }

    fun preRegisToken(imei: String, mobile: String, pin: String) {
        messenger.showLoader()
        // Answers through the PIN callbacks with code 1.
        tokenPinRepository.pinPostService(imei, mobile, pin)
    }

    fun deleteToken(mobile: String, pin: String) {
        messenger.showLoader()
        // Answers through the PIN-delete callbacks with code 2.
        tokenPinDeleteRepository.pinDeleteService(mobile, pin)
    }

    fun resetToken(imei: String) {
        // No loader is shown here, and the reset callbacks hide none.
        resetTokenRepository.resetTokenService(imei)
    }

    override fun successAnswerBack(response: GetTokenResponse, status: APIStatusCode) {
        messenger.hideLoader()
        // The status code is not used; the whole response goes to the screen.
        builder.constructView(response)
    }

    override fun errorAnswerBack(mensaje: String) {
        messenger.hideLoader()
        messenger.sendMessage(null, mensaje)
    }

    override fun successTokenValidationAnswerBack() {
        // The loader stays up through this second request and is hidden by the token-post
        // callbacks.
        tokenPostRepository.postTokenService(imei)
    }

    override fun errorTokenValidationAnswerBack(mensaje: String) {
        messenger.hideLoader()
        // The message is dropped; the screen decides what a failed PIN shows.
        builder.validationFail()
    }

    override fun successTokenPostAnswerBack(response: PostTokenResponse, status: APIStatusCode) {
        messenger.hideLoader()
        builder.tokenPostSucces(response)
    }

    override fun errorTokenPostAnswerBack(mensaje: String) {
        messenger.hideLoader()
        messenger.sendMessage(null, mensaje)
    }

    override fun successTokenPinAnswerBack(statusCode: String) {
        messenger.hideLoader()
        // The first argument is 1 for registration and 2 for deletion; the second is whether it
        // succeeded.
        builder.tokenPinSucces(1, true)
    }

    override fun errorTokenPinAnswerBack(mensaje: String) {
        messenger.hideLoader()
        builder.tokenPinSucces(1, false)
    }

    override fun successTokenPinDeleteAnswerBack(statusCode: String) {
        messenger.hideLoader()
        builder.tokenPinSucces(2, true)
    }

    override fun errorTokenPinDeleteAnswerBack(mensaje: String) {
        messenger.hideLoader()
        builder.tokenPinSucces(2, false)
    }

    /**
     * A reset removes the registration, so the state is asked for again.
     */
    override fun successResetTokenAnswerBack(response: PostTokenResponse, status: APIStatusCode) {
        builder.reload()
    }

    override fun errorResetTokenAnswerBack(mensaje: String) {
        // Sent without a title; no loader has to be hidden here.
        messenger.sendMessage(null, mensaje)
    }
}
