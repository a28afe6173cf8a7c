/*
 * Mutable feature record; every field is nullable, defaulting to null.
 */
package com.dorlenia.personal.model.entities.features

data class Feature(
        var featureId : Int? = null,
        var title : String? = null,
        var icon : String? = null,
        var order : Int? = null)
