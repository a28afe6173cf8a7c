/*
 * Callbacks that a view implements to show rollcall courses, an empty result or no connectivity.
 */
package com.dorlenia.personal.view.features.assistance

import com.dorlenia.personal.model.entities.rollcall.RollcallCourses

interface AssistanceInteface {
    fun constructView(courses: List<RollcallCourses>)
    fun noItems()
    fun noInternet()
}
