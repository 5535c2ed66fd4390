/*
 * Handles Firebase Cloud Messaging messages and token refreshes. The data payload is only logged.
 * A message with a notification part becomes a system notification, whose tap opens MainActivity
 * in the foreground or WelcomeActivity otherwise and passes the data's clickAction. A new token is
 * logged, fetched again and logged.
 */
package com.lansario.counselor.push

import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import cn.ralvitor.utils.AppStatusHelper
import cn.ralvitor.utils.NotificationUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lansario.counselor.R
import com.lansario.counselor.ui.main.MainActivity
import com.lansario.counselor.ui.main.WelcomeActivity
import logging.Logger
import java.util.Calendar

class FirebaseMsgService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Data is logged but never acted on here.
        if (remoteMessage.data.isNotEmpty()) {
            Logger.i("Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.also {
            // Data-only messages, with no notification part, post nothing.
            var notificationIntent: Intent
            if (AppStatusHelper.isForeground()) {
                notificationIntent = Intent(this, MainActivity::class.java)
            } else {
                notificationIntent = Intent(this, WelcomeActivity::class.java)
            }
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If the data has no clickAction, the extra is stored as null.
            notificationIntent.putExtra("clickAction", remoteMessage.data["clickAction"])
            // FLAG_IMMUTABLE keeps the extras fixed once built; the time-based request code keeps
            // each message's PendingIntent separate.
            val contentIntent = PendingIntent.getActivity(
                this,
                Calendar.getInstance().timeInMillis.toInt(),
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The millisecond time cut to an Int gives each message its own notification id, so
            // earlier ones stay visible.
            val notificationId = Calendar.getInstance().timeInMillis.toInt()
            NotificationUtils.notifyDefault(notificationId) { builder ->
                // The icon arrives as a drawable name; an unknown or missing one falls back to the launcher icon.
                val icon = it.icon?.let { name -> resources.getIdentifier(name, "drawable", packageName) }
                builder.setSmallIcon(if (icon == null || icon == 0) R.drawable.mipmap_launcher else icon)
                    .setContentTitle(it.title)
                    .setContentText(it.body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(contentIntent)
            }
        }

    }

    /**
     * Here the token is only logged; this code sends it nowhere.
     */
    override fun onNewToken(token: String) {
        Logger.i("FirebaseToken: $token")

        // Get token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure the exception is logged and the listener returns without a token.
                Logger.e(
                    "FirebaseMessaging " + "Fetching FCM registration token failed "
                            + task.exception
                )
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val registrationToken = task.result

            Logger.i("FirebaseMessaging msg $registrationToken")
        }
    }

}
