/*
 * Request body holding two optional ids, both null by default.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class OrganizationProcessRequestStructure(

        var osId: Long? = null,

        var appId: Long? = null

)
