/*
 * Callbacks a menu screen provides for logout completion, theme changes and opening PDFs.
 */
package com.dorlenia.personal.view.features.menu

import com.dorlenia.personal.model.entities.app.Theme

interface MenuInterface {
    fun logoutComplete()
    fun themeChanged(theme: Theme)
    fun gotoPdf(urlPdf: String)

}
