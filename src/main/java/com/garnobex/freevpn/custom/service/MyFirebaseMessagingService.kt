/*
 * Turns incoming push data messages into a single notification. For a message of type reminder, it
 * replaces any sent title and body with localized strings, and it posts only if enough time has
 * passed since the time stored under REMINDER_KEY. For other messages it opens SplashActivity, or
 * the given link when one is present. Every notification uses the same channel, request code and
 * notification id, so a newer one replaces the one already shown.
 */
package com.garnobex.freevpn.custom.service

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tencent.mmkv.MMKV
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.ui.SplashActivity
import com.garnobex.freevpn.custom.util.AppLogger
import com.garnobex.freevpn.custom.util.PUSH_CHANNEL_ID
import com.garnobex.freevpn.custom.util.PUSH_NOTIFICATION_ID
import com.garnobex.freevpn.custom.util.PUSH_PENDING_INTENT_REQUEST_CODE
import com.garnobex.freevpn.custom.util.REMINDER_INTERVAL
import com.garnobex.freevpn.util.Utils

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Opened lazily in multi-process mode, so it is only touched on the reminder path and sees
     * values written by other processes of the app.
     */
    private val settingsStorage: MMKV by lazy { MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE) }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if the message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            AppLogger.d("HSH", "Message data payload: " + remoteMessage.data)
            val data = remoteMessage.data
            // A missing title or body stays an empty string rather than null. A missing link stays
            // null and selects the splash screen below.
            var title: String? = ""
            var body: String? = ""
            var link: String? = null
            if (data.containsKey("title")) title = data["title"]
            if (data.containsKey("body")) body = data["body"]
            if (data.containsKey("link")) link = data["link"]
            val intent: Intent?
            if (data["type"] == "reminder") {
                val time = System.currentTimeMillis()
                // The default is the current time, so when REMINDER_KEY was never written the
                // check below fails and no reminder is posted.
                val lastOpenAppTime: Long = settingsStorage.decodeLong("REMINDER_KEY", time)
                // A stored language of "fa" picks the _fa strings. Any other value, or the system
                // locale when none is stored, picks the default ones.
                val lang: String = settingsStorage.decodeString("pref_language") ?: Utils.sysLocale.language
                title =
                    applicationContext.getString(if (lang == "fa") R.string.app_is_ready_to_connect_fa else R.string.app_is_ready_to_connect)
                body =
                    applicationContext.getString(if (lang == "fa") R.string.tap_to_connect2_fa else R.string.tap_to_connect)
                // REMINDER_INTERVAL, three days in milliseconds (259,200,000), fits in Int; the sum
                // is done as Long because lastOpenAppTime is Long.
                if (time >= lastOpenAppTime + REMINDER_INTERVAL) {
                    intent = Intent(this, SplashActivity::class.java)
                } else {
                    return
                }
            } else {
                if (link == null || link.isEmpty()) {
                    intent = Intent(this, SplashActivity::class.java)
                } else {
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(link)
                }
            }

            // FLAG_UPDATE_CURRENT with the fixed request code updates any existing pending intent
            // instead of creating a second one. FLAG_IMMUTABLE keeps other apps from filling in or
            // altering the intent.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                this,
                PUSH_PENDING_INTENT_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, PUSH_CHANNEL_ID).setSmallIcon(R.drawable.logo_white)
                    .setContentTitle(title.toString()).setContentText(body.toString())
                    .setPriority(NotificationCompat.PRIORITY_HIGH).setColorized(true)
                    .setColor(ContextCompat.getColor(this, R.color.colorPrimary)).apply {
                        // Auto-cancel removes the notification once the user taps it.
                        setAutoCancel(true)
                        setContentIntent(pendingIntent)
                    }
            NotificationManagerCompat.from(this).notify(PUSH_NOTIFICATION_ID, builder.build())
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
