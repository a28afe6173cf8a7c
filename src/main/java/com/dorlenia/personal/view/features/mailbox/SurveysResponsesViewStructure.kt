/*
 * Holds one survey answer together with whether it is required.
 */
package com.dorlenia.personal.view.features.mailbox

data class SurveysResponsesViewStructure(
    var itemId: Int? = null,
    var componentType: Int? = null,
    var responseValue: String? = null,
    var required: Boolean? = false,
) {
    /**
     * Lists all four fields in the same format a data class produces by default.
     */
    override fun toString(): String {
        return "SurveysResponsesViewStructure(itemId=$itemId, componentType=$componentType, responseValue=$responseValue, required=$required)"
    }
}
