/*
 * Receives organization processes with their API status on success, or the failing data with the
 * database action involved on error.
 */
package com.dorlenia.personal.model.repository.implementation

import com.dorlenia.personal.model.entities.organization.OrganizationProcess
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.database.room.DBActions

interface OrganizationProcessCallBack{
    fun organizationSucces(features: List<OrganizationProcess>, status: APIStatusCode)
    fun organizationError(data: Any?, action: DBActions)
}
