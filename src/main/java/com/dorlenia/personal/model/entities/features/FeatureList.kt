/*
 * Wraps a Feature list under value, which starts empty.
 */
package com.dorlenia.personal.model.entities.features

class FeatureList {
    var value: List<Feature> = listOf()
}
