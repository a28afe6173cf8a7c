/*
 * Holds the library screen's view handle, messenger and application context, and starts no
 * repository work.
 */
package com.dorlenia.personal.viewmodel.features.library

import android.app.Application
import android.content.Context

import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.library.LibraryInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel

class LibraryViewModel(context: Application) : BaseViewModel(context) {
    private val tag = javaClass.simpleName
    /**
     * Reading it before the view assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var builder: LibraryInteface
    lateinit var messenger: DORLENIABaseUI
    val context: Context = context


}
