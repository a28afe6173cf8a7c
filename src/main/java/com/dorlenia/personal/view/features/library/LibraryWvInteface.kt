/*
 * Callbacks a library screen implements to open a URL or show empty or offline states.
 */
package com.dorlenia.personal.view.features.library

interface LibraryWvInteface {

    fun loadUrl(urlPdf: String)
    fun noItems()
    fun noInternet()

}
