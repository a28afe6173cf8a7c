/*
 * Pairs an Upress category id with its title; both default to null.
 */
package com.dorlenia.personal.model.entities.upress

data class UpressCategory(
    var id: Int? = null,
    var title: String? = null
)
