/*
 * Contract through which a caller hands the view an HTML string to display.
 */
package com.dorlenia.personal.view.features.menu

interface PrivacyPolicyUIBuilder {
    fun setContent(htmlContent: String)
}
