/*
 * Bundles an optional id, courseId and token string, all null by default and internal to this
 * module.
 */
package com.dorlenia.personal.model.repository.api.implementation

internal data class SubscribeCourseRequestStructure(
        var id: Long? = null,

        var courseId: Long? = null,

        var token: String? = null
)
