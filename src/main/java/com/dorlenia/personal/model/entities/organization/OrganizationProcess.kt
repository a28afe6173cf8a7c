/*
 * Data class for one organization process entry: feature and content ids, a content type with its
 * description, a description and the content text.
 */
package com.dorlenia.personal.model.entities.organization

data class OrganizationProcess(
    var featureId: Int? = null,
    var contentId: Int? = null,
    var description: String? = null,
    var contentType: Int? = null,
    var typeDescription: String? = null,
    var content: String? = null
) {
    /**
     * Lists all six fields in declaration order after the "Ornagization" prefix, and prints null
     * for unset fields.
     */
    override fun toString(): String = "Ornagization {featureId:${this.featureId}, contentId:${this.contentId}, description:${this.description}, contentType:${this.contentType}, typeDescription:${this.typeDescription}, content:${this.content}}"
}
