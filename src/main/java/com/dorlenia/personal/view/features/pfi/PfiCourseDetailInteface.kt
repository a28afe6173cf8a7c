/*
 * These callbacks tell the course detail screen there are no items, there is no connection, or
 * there is a course to show.
 */
package com.dorlenia.personal.view.features.pfi

import com.dorlenia.personal.model.entities.pfi.PfiCourses

interface PfiCourseDetailInteface {

    fun noItems()
    fun noInternet()
    fun constructView(benefit: PfiCourses)
}
