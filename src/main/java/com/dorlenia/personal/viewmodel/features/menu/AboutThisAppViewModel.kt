/*
 * Holds the application context and an optional UI messenger for the about screen, adding no
 * behavior beyond BaseViewModel.
 */
package com.dorlenia.personal.viewmodel.features.menu

import android.app.Application
import android.content.Context
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.viewmodel.base.BaseViewModel

class AboutThisAppViewModel(context: Application) :
    BaseViewModel(context) {

    val context: Context = context

    var messenger: DORLENIABaseUI? = null

}
