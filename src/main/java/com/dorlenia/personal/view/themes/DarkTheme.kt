/*
 * Singleton dark Theme built from Themes.DARK, the dark background color twice, and white.
 */
package com.dorlenia.personal.view.themes

import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.app.Theme

object DarkTheme : Theme(Themes.DARK, R.color.background_dark, R.color.background_dark, R.color.white) {
}
