/*
 * Callbacks that a view model can use to open a PDF link, report empty content or report no
 * connection.
 */
package com.dorlenia.personal.view.features.welcome_to_nest

interface WelcomNestInteface {
    fun loadUrl(urlPdf : String)
    fun noItems()
    fun noInternet()
}
