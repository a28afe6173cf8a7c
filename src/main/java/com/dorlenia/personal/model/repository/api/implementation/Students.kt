/*
 * Carries two Long ids, a dateRecord Long and absenceHours, all nullable and null until assigned.
 */
package com.dorlenia.personal.model.repository.api.implementation

data class Students(
        var id: Long? = null,

        var attendanceId: Long? = null,

        var dateRecord: Long? = null,

        var absenceHours: Int? = null
)
