/*
 * Base AndroidViewModel that stores and reads the current theme through the
 * PersonalPreferencesSingleton for the given context, so every subclass gets this theme access.
 */
package com.dorlenia.personal.viewmodel.base

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton

open class BaseViewModel(context: Application) : AndroidViewModel(context),
    CurrentThemmeInterface {
    override fun setCurrentTheme(context: Context, theme: Theme) {
        // Only the theme's id is stored; a null id makes !! throw NullPointerException.
        PersonalPreferencesSingleton.getInstance(context).setCurrentTheme(theme.id!!)
    }

    override fun getCurretTheme(context: Context): Theme {
        return PersonalPreferencesSingleton.getInstance(context).getCurrentTheme()
    }

}
