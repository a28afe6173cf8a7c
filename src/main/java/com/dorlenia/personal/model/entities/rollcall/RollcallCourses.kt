/*
 * Describes one course by its required courseId plus optional identifiers, name, schedule and a
 * list of RollcallDate entries.
 */
package com.dorlenia.personal.model.entities.rollcall

class RollcallCourses( var courseId: String,
                       var subjectId: String? = null,
                       var externalId: String? = null,
                       var groupId: String? = null,
                       var name: String? = null,
                       var schedule: String? = null,
                       var dates: List<RollcallDate>? = null
){
    override fun toString(): String {
        // Nullable fields print as null, and dates prints through each RollcallDate's toString,
        // for example [{id:1, date:null}].
        return String.format("{courseId:%s, subjectId:%s, externalId:%s," +
                "groupId:%s," +
                "name:%s," +
                "schedule:%s, dates:%s}", courseId, subjectId, externalId,groupId,name,schedule, dates)
    }
}
