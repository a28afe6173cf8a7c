/*
 * Splash screen view model that keeps the Application as context and inherits theme access.
 */
package com.dorlenia.personal.viewmodel.features

import android.app.Application

import com.dorlenia.personal.viewmodel.base.BaseViewModel

class SplashscreenViewModel(context: Application) : BaseViewModel(context) {
    private val tag = javaClass.simpleName
    val context = context

}
