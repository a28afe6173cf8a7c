/*
 * Contract for saving and loading the current Theme with a Context.
 */
package com.dorlenia.personal.viewmodel.base

import android.content.Context

import com.dorlenia.personal.model.entities.app.Theme

interface CurrentThemmeInterface {

    fun setCurrentTheme(context: Context, theme: Theme)
    fun getCurretTheme(context: Context): Theme
}
