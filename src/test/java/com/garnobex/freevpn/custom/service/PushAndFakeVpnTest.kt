/*
 * Robolectric tests that start MyFirebaseMessagingService with message intents and FakeVpnService
 * with a plain start intent, all through AndroidHost. They then check the notification left behind
 * or whether the host still holds the service. JUnit builds a new instance, and so a new host, for
 * each test, and the host clears the stores. As a result, reminder and language settings from one
 * test do not carry into the next.
 */
package com.garnobex.freevpn.custom.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.garnobex.freevpn.AndroidHost
import com.garnobex.freevpn.ShadowVpnBuilder
import com.garnobex.freevpn.custom.FakeVpnService
import com.garnobex.freevpn.custom.ui.SplashActivity
import com.garnobex.freevpn.util.MmkvManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushAndFakeVpnTest {
    private val host = AndroidHost()
    private val notifications = shadowOf(host.app.getSystemService(NotificationManager::class.java))

    /** Hands a push message to the app the way Android delivers it, and gives the notification it left. */
    private fun push(vararg data: Pair<String, String>): Notification? {
        // Each pair becomes a string extra on the messaging event intent, and the service is
        // started with that intent directly.
        val intent = Intent(FirebaseMessagingService.MESSAGING_EVENT).setPackage(host.app.packageName)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        host.app.startService(intent.setClass(host.app, MyFirebaseMessagingService::class.java))
        // During this run the host creates the service and delivers the start command. The
        // notification is then read under id 222, or null if the service posted none.
        host.run(100)
        return notifications.getNotification(222)
    }

    /**
     * Unwraps the notification's PendingIntent to the intent it would launch.
     */
    private fun Notification.opens(): Intent = shadowOf(contentIntent).savedIntent

    @Test
    fun `a message with a link opens it and one without opens the splash`() {
        val withLink = push("title" to "News", "body" to "Read this", "link" to "https://news.example/1")!!
        assertEquals("News", withLink.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("111", withLink.channelId)
        assertEquals(Intent.ACTION_VIEW, withLink.opens().action)
        assertEquals("https://news.example/1", withLink.opens().dataString)

        val plain = push("title" to "Hello", "body" to "Hi")!!
        assertEquals("Hi", plain.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(SplashActivity::class.java.name, plain.opens().component!!.className)
    }

    @Test
    fun `a reminder shows only three days after Home was last opened`() {
        // Two days ago is short of the gap, so no notification is posted. Three days and one
        // second ago is past it, so the reminder shows.
        MmkvManager.encodeSettings("REMINDER_KEY", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
        assertNull(push("type" to "reminder"))

        MmkvManager.encodeSettings("REMINDER_KEY", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L - 1000)
        val reminder = push("type" to "reminder")!!
        assertEquals("The app is ready to connect", reminder.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(SplashActivity::class.java.name, reminder.opens().component!!.className)

        // With the language set to fa, the next reminder replaces the previous one under the same
        // id and is titled in that language.
        MmkvManager.encodeSettings("pref_language", "fa")
        assertEquals("برنامه آماده اتصال است", push("type" to "reminder")!!.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun `the fake VPN holds an interface for about two seconds, then stops itself`() {
        host.app.startService(Intent(host.app, FakeVpnService::class.java))
        host.run(500)
        // Half a second in, the interface is established and the host still holds the service. Two
        // seconds later the host has destroyed it, because the service stopped itself.
        assertNotNull(ShadowVpnBuilder.last)
        assertTrue(FakeVpnService::class.java.name in host.services)
        host.run(2000)
        assertFalse(FakeVpnService::class.java.name in host.services)
    }
}
