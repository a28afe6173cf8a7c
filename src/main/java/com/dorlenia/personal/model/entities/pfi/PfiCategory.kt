/*
 * Mutable category record whose fields all default to null.
 */
package com.dorlenia.personal.model.entities.pfi

class PfiCategory(
    var categoryId: Int? = null,
    var name: String? = null,
    var urlIcon: String? = null,
    var equivalents : String? = null) {

    /**
     * The printed form leaves out equivalents.
     */
    override fun toString(): String {
        return "{categoryId:$categoryId, name:$name, urlIcon:$urlIcon}"
    }
}
