package com.dorlenia.personal.model.entities.pfi

/**
 * A course of a PFI category. dates and schedules are kept as the text the server sends.
 */
class PfiCourses(
    var courseId: Int? = null,
    var categoryId: Int? = null,
    var courseClave: String? = null,
    var type: String? = null,
    var modality: String? = null,
    var dates: String? = null,
    var schedules: String? = null,
    var purpose: String? = null,
    var contact: String? = null,
    var externalAudience: String? = null,
    var audience: String? = null,
    var instructor: String? = null,
    var title: String? = null) {

    /**
     * A plain class, so equality is by identity; this text shows only the ids and the title.
     */
    override fun toString(): String {
        return "{courseId:$courseId, categoryId:$categoryId, title:$title}"
    }
}
