/*
 * Singleton LIGTH Theme built from Themes.LIGTH, the ligth background color twice, and black.
 */
package com.dorlenia.personal.view.themes

import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.app.Theme

object LigthTheme : Theme(Themes.LIGTH, R.color.background_ligth, R.color.background_ligth, R.color.black) {
}
