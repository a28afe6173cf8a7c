/*
 * Callbacks the benefits screen implements to show a loaded list, the empty panel or the offline
 * message.
 */
package com.dorlenia.personal.view.features.benefits

import com.dorlenia.personal.model.entities.benefits.Benefit

interface BenefitsInteface {
    fun constructView(features : List<Benefit>)
    fun noItems()
    fun noInternet()
}
