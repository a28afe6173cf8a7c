/*
 * Declares the callbacks a benefits-by-category screen answers: no network, no items, or a list of
 * details.
 */
package com.dorlenia.personal.view.features.benefits

import com.dorlenia.personal.model.entities.benefits.BenefitDetail

interface BenefitsByCategoryInteface {
    fun noInternet()

    fun noItems()

    fun constructView(features : List<BenefitDetail>)
}
