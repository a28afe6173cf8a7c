/*
 * Mutable set of nullable attributes, mostly paired as a key or id with its text, all defaulting
 * to null.
 */
package com.dorlenia.personal.model.entities.pushNotifications

/**
 * Only id is an Int; the rest are strings.
 */
class PushNotificationFilter(
    var id : Int? = null,
    var postId : String? = null,
    var post : String? = null,
    var gender : String? = null,
    var contractingTypeId : String? = null,
    var contractingDescription : String? = null,
    var employeeTypeKey : String? = null,
    var employeeType : String? = null,
    var areaKey : String? = null,
    var area : String? = null,
    var costCenterId : String? = null,
    var costCenterDescription : String? = null,
)
