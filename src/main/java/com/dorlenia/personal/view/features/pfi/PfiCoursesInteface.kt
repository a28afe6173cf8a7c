/*
 * Declares the three outcomes a courses screen can be told about: courses to build, no items, or
 * no internet.
 */
package com.dorlenia.personal.view.features.pfi

import com.dorlenia.personal.model.entities.pfi.PfiCourses

interface PfiCoursesInteface {
    fun constructView(mailOfDay: List<PfiCourses>)
    fun noItems()
    fun noInternet()
}
