/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served here).
 * No push server is rebuilt: a topic subscription reaches none and completes unsuccessfully, and a
 * message reaches the app's FirebaseMessagingService as Android hands it one, as an intent with the
 * MESSAGING_EVENT action whose extras are the message's data.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.tasks.Task

class FirebaseMessaging private constructor() {
    /**
     * Always fails at once, unlike Firebase, where the subscription reaches the push server.
     */
    fun subscribeToTopic(topic: String): Task<Void> = Task(isSuccessful = false)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}

class RemoteMessage(private val bundle: Bundle) {
    val data: Map<String, String>
        get() = bundle.keySet().associateWith { bundle.get(it).toString() }
}

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == MESSAGING_EVENT) onMessageReceived(RemoteMessage(intent.extras ?: Bundle()))
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
    }
}
