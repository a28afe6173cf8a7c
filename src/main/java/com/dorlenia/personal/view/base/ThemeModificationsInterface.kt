package com.dorlenia.personal.view.base

import com.dorlenia.personal.model.entities.app.Theme

/**
 * Screens that repaint themselves for a theme or for tall screens.
 */
interface ThemeModificationsInterface {
    /**
     * A caller may pass no theme, since the parameter is nullable.
     */
    fun applyTheme(theme: Theme?)
    fun setPlusScreenModifications()
}
