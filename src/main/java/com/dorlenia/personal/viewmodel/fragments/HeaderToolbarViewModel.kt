/*
 * Declares a view model with no members beyond BaseViewModel's, built from the Application.
 */
package com.dorlenia.personal.viewmodel.fragments

import android.app.Application

import com.dorlenia.personal.viewmodel.base.BaseViewModel

class HeaderToolbarViewModel(context: Application): BaseViewModel(context) {

}
