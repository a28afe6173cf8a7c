/*
 * Firebase messaging service whose onNewToken only logs each refreshed token; this class neither
 * stores the token nor sends it anywhere.
 */
package com.dorlenia.personal.utils.push_notifications

import android.annotation.SuppressLint
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class PushNotificationInstanceIdService :  FirebaseMessagingService(){
    lateinit var name: String
    private val TAG = PushNotificationInstanceIdService::class.qualifiedName

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
    }
}
