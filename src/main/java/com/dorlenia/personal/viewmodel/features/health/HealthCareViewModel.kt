/*
 * Keeps the application context and a lateinit messenger for the health care screen; it creates no
 * repository and declares no methods of its own.
 */
package com.dorlenia.personal.viewmodel.features.health

import android.app.Application
import android.content.Context

import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.viewmodel.base.BaseViewModel

class HealthCareViewModel(context: Application) : BaseViewModel(context) {

    // MARK: - Generics Variables
    val context: Context
    private val tag = this.javaClass.simpleName

    // UI Variables
    lateinit var messenger: DORLENIABaseUI;

    init {
        this.context = context
    }




}
