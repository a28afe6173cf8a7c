/*
 * Mutable notification record that Gson can fill; every field but alredyRead defaults to null.
 */
package com.dorlenia.personal.model.entities.pushNotifications

import com.google.gson.annotations.SerializedName

class PushNotification(
    @SerializedName("id_notification")
    var id : Int? = null,
    var title : String? = null,
    var message : String? = null,
    var message_html : String? = null,
    var type_action : Int? = null,
    var url_image : String? = null,
    var schedule_send : String? = null,
    var value_action : String? = null,
    var application : String? = null,
    var alredyRead : Int? = 0
)
