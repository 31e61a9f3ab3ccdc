/*
 * Checks the feedback request and the error messages of the config request against a
 * MockWebServer. The rating test points G.selectedIp at the server, fills in and submits
 * RateFragment, waits for its thank-you toast and then inspects the recorded POST.
 * failedConfigMessage stores a language, queues one reply and writes the server address into
 * SplashViewModel's private ipList and randomIndex by reflection. It then calls the private
 * getServerData and returns the message of the Error status left in data.
 */
package com.garnobex.freevpn.custom.ui

import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.lifecycle.ViewModelProvider
import com.garnobex.freevpn.AndroidHost
import com.garnobex.freevpn.G
import com.garnobex.freevpn.R
import com.garnobex.freevpn.callPrivate
import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.util.MmkvManager
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RateTest {
    private val host = AndroidHost()
    private val server = MockWebServer()

    private fun home() = host.start(Intent().setComponent(ComponentName(host.app, HomeActivity::class.java))) as HomeActivity

    @Test
    fun `a rating reaches the feedback server with its JSON and headers`() {
        // The host:port form is what the app expects as its selected address; the queued "{}" body
        // is the single reply the POST receives.
        G.selectedIp = "${server.hostName}:${server.port}"
        server.enqueue(MockResponse().setBody("{}"))
        val activity = home()
        RateFragment().show(activity.supportFragmentManager, RateFragment.TAG)
        host.run(200)
        val view = (activity.supportFragmentManager.findFragmentByTag(RateFragment.TAG) as RateFragment).requireView()
        view.findViewById<RatingBar>(R.id.rateBar)!!.rating = 4f
        view.findViewById<EditText>(R.id.edtExplanations)!!.setText("works well")
        view.findViewById<View>(R.id.btnSubmitRate)!!.performClick()
        // runUntil advances the looper until the success toast shows, so the request is finished
        // before takeRequest reads it.
        host.runUntil { ShadowToast.getTextOfLatestToast() == "Thank you for rating!" }

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /api/v1/feedback/", "${request.method} ${request.path}")
        assertEquals("94", request.getHeader("version"))
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        // All values are compared as strings: "4" from the 4f rating, the typed feedback, and "35"
        // as android_version, the SDK level the host runs at.
        assertEquals(listOf("4", "works well", "35"), listOf(body["stars"].asString, body["feedback"].asString, body["android_version"].asString))
        // The key set pins the body to exactly these five fields, so any added, dropped or renamed
        // field fails the test.
        assertEquals(setOf("android_version", "device_id", "device_model", "feedback", "stars"), body.keySet())
    }

    /** The message that a failed config request leaves, in [language]. */
    private fun failedConfigMessage(language: String, reply: MockResponse): String? {
        MmkvManager.encodeSettings("pref_language", language)
        server.enqueue(reply)
        // The launch intent opens SplashActivity, whose view model owns the config request.
        val splash = host.start(host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)!!) as SplashActivity
        val viewModel = ViewModelProvider(splash)[SplashViewModel::class.java]
        // Reflection is needed because ipList and randomIndex are private; index 0 picks the
        // single mock address.
        viewModel.javaClass.getDeclaredField("ipList").apply { isAccessible = true }.set(viewModel, arrayListOf("${server.hostName}:${server.port}"))
        viewModel.javaClass.getDeclaredField("randomIndex").apply { isAccessible = true }.set(viewModel, 0)
        // await runs the private call to completion; run(50) then lets the resulting status reach
        // data before it is read.
        host.await { callPrivate(viewModel, "getServerData") }
        host.run(50)
        return (viewModel.data.value as Status.Error).message
    }

    @Test
    fun `busy and refusing servers give their own messages in both languages`() {
        // 429 and 403 each map to a fixed message in the stored language, while any other code,
        // such as 500, falls through to the HTTP status line.
        assertEquals("Servers are unavailable, please try again in a few minutes.", failedConfigMessage("en", MockResponse().setResponseCode(429)))
        assertEquals("سرورها در دسترس نیستند، لطفاً چند ساعت دیگر دوباره تلاش کنید.", failedConfigMessage("fa", MockResponse().setResponseCode(403)))
        assertEquals("HTTP 500 Server Error", failedConfigMessage("en", MockResponse().setResponseCode(500)))
    }

    @Test
    fun `offline, the request fails with the check-your-connection message`() {
        // With no active network the request fails before it is sent, so the queued reply is never
        // used and requestCount stays 0.
        shadowOf(host.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals("Please check your internet connection.", failedConfigMessage("en", MockResponse()))
        assertEquals(0, server.requestCount)
    }
}
