package com.dorlenia.personal.view.features.home

import com.dorlenia.personal.model.entities.features.Feature

import kotlin.comparisons.compareValues

/**
 * This class will allow us to order the features based on the `order` property so
 * the items always appear on the same position.
 */
class FeatureOrderComparator<T> : Comparator<T> {
    /**
     * Both items must be Feature objects or the casts throw ClassCastException; features with
     * equal order values compare as 0.
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (a as Feature).order,
        (b as Feature).order
    )
}
