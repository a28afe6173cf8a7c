/*
 * Declares the three callbacks a benefit detail screen answers: no network, no item, or a loaded
 * detail.
 */
package com.dorlenia.personal.view.features.benefits

import com.dorlenia.personal.model.entities.benefits.BenefitDetail

interface BenefitDetailInteface {
    fun noInternet()

    fun noItems()

    fun constructView(benefit : BenefitDetail)
}
