/*
 * Request body fields; message defaults to an empty string and the other three to null.
 */
package com.dorlenia.personal.model.repository.api.implementation.benefits

internal data class BenefitQualifycationRequestStructure(
    var companyId: Int?=null,
    var benefitId: Int?=null,
    var rating: Int?=null,
    var message:String?=""
)
