/*
 * Turns each incoming Firebase data message into a system notification. onMessageReceived parses
 * the payload entry as JSON into PushNotificationGoogle and passes its alert title and text to
 * showNotification, and any failure falls back to fixed text with no payload. showNotification
 * builds a one-shot intent to MainActivity that carries the payload as JSON, marks notifications
 * unread in PersonalPreferencesSingleton, and posts through a channel on Android O and above or
 * through NotificationCompat below. Every notification uses id 0, so a new one replaces the
 * previous one.
 */
package com.dorlenia.personal.utils.push_notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.dorlenia.personal.R
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.MainActivity

class PushNotificationService :  FirebaseMessagingService(){
    private val TAG = PushNotificationService::class.qualifiedName

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.d(TAG, "****** Notificación from : ${remoteMessage.from}")

        val gson = Gson()
        try {
            val notification: PushNotificationGoogle = gson.fromJson(remoteMessage.data["payload"], PushNotificationGoogle::class.java)
            // A payload without an android block throws at the !!, and like malformed JSON it is
            // caught below and shown as the fallback.
            notification.let {
                showNotification(it.android!!.title, it.android!!.alert, it)
            }
        } catch (e: Exception) {
            Log.e("FeaturesRepository", e.localizedMessage ?: e.toString())
            showNotification("Notificación recibida desde AWS", "Cuerpo de la notificación ", null)
        }
    }

    private fun showNotification(title: String?, body: String?, notification: PushNotificationGoogle?) {
        val gson = Gson()
        Log.d(TAG, "****** showNotification")
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Gson writes a null payload as the text null, so the fallback path still sets this
            // extra, to the string null.
            putExtra("EXTRA_OPEN_NOTIFICATIONS", gson.toJson(notification))
        }

        // Request code 0 is shared, so UPDATE_CURRENT swaps the extras of an existing pending
        // intent for the newest payload; ONE_SHOT lets it fire once, and IMMUTABLE is added from M
        // on.
        val pendingIntentFlags = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or
            (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, pendingIntentFlags)
        // The value is set to 1 rather than incremented, so any number of messages leaves the same
        // value.
        PersonalPreferencesSingleton.getInstance(this).unreadNotifications = 1
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channelId = "PUSHNOTIFICATION"
            val channelDescription = "PUSHNOTIFICATION"
            var notificationBuilder: Notification.Builder

            // With a payload, the expanded style shows the payload's own alert and title with the
            // app name as summary, and the collapsed text also reads the alert rather than the
            // body argument.
            if (notification != null){
                notificationBuilder = Notification.Builder(this)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_dorlenia_u)
                    .setContentTitle(title)
                    .setContentText(notification.android!!.alert)
                    .setContentIntent(pendingIntent)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setSound(defaultSoundUri)
                    .setAutoCancel(true)
                    .setStyle(
                        Notification.BigTextStyle()
                            .bigText(notification.android!!.alert)
                            .setBigContentTitle(notification.android!!.title)
                            .setSummaryText(getString(R.string.app_name))
                    )
            } else {
                notificationBuilder = Notification.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher_foreground)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
            }

            // On O and later, the channel's high importance decides how the notification alerts,
            // not setPriority or the builder sound; creating an existing channel id again on each
            // call does not reset the user's settings.
            val notificationChannel = NotificationChannel(channelId, channelDescription, NotificationManager.IMPORTANCE_HIGH)

            notificationBuilder.setChannelId(channelId)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
            notificationManager.notify(0, notificationBuilder.build())

        } else {

            // Below O channels do not exist, so the channel id is ignored and PRIORITY_MAX governs
            // heads-up display.
            var builder: NotificationCompat.Builder
            if (notification != null){
                builder = NotificationCompat.Builder(this, "PUSHNOTIFICATION")
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_dorlenia_u)
                    .setContentTitle(title)
                    .setContentText(notification.android!!.alert)
                    .setContentIntent(pendingIntent)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setSound(defaultSoundUri)
                    .setAutoCancel(true)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(notification.android!!.alert)
                            .setBigContentTitle(notification.android!!.title)
                            .setSummaryText(getString(R.string.app_name))
                    )

            } else {
                builder = NotificationCompat.Builder(this, "PUSHNOTIFICATION")
                    .setSmallIcon(R.mipmap.ic_launcher_foreground)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
            }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(0, builder.build())
        }
    }
}
