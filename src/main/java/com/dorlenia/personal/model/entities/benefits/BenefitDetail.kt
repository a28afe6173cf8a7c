package com.dorlenia.personal.model.entities.benefits

/**
 * One benefit of a category. The address property keeps the column's spelling, addres.
 */
data class BenefitDetail(
    var benefitId: Int? = null,
    var categoryId: Int? = null,
    var companyId: Int? = null,
    var managerName: String? = null,
    var name: String? = null,
    var categoryName: String? = null,
    var addres: String? = null,
    var mail: String? = null,
    var phone: String? = null,
    var phoneAlternative: String? = null,
    var mobile: String? = null,
    var icon: String? = null,
    var restrictions: String? = null,
    var discountDescription: String? = null,
    var validity: String? = null
)
