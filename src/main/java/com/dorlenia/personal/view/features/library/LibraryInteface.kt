package com.dorlenia.personal.view.features.library

/**
 * Callbacks the library screen implements: open a URL, show an empty state, or show an offline
 * state.
 */
interface LibraryInteface {
    fun gotoWeb(urlPdf: String)
    fun noItems()
    fun noInternet()
}
