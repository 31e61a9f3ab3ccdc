/*
 * Exercises SplashActivity and SplashViewModel end to end: the VPN permission dialog, retry after
 * a failed load, fetching the address list from mirrors, fetching and decoding the config, the
 * country branch in handleInformation, the splash ad callbacks and timer, and the update dialog.
 * viewModel() returns the activity's view model with the private ipList and randomIndex set as if
 * the address step had already chosen one address. Private steps such as getBaseIps and
 * getServerData are reached through callPrivate inside host.await. Reply payloads are built with
 * encrypt and keys made from Phoenix values through xorWithSampleB, the same way the app is
 * expected to decode them.
 */
package com.garnobex.freevpn.custom.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.garnobex.freevpn.AndroidHost
import com.garnobex.freevpn.G
import com.garnobex.freevpn.R
import com.garnobex.freevpn.callPrivate
import com.garnobex.freevpn.custom.FakeVpnService
import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.custom.data.Data
import com.garnobex.freevpn.custom.util.hideStatusBar
import com.garnobex.freevpn.custom.util.xorWithSampleB
import com.garnobex.freevpn.encrypt
import com.garnobex.freevpn.exampleData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.util.ReflectionHelpers
import phoenix.Phoenix

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val host = AndroidHost()

    private fun launch() = host.start(host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)!!) as SplashActivity

    /** The activity's view model, with the address that the address step picked. */
    private fun viewModel(activity: SplashActivity) = ViewModelProvider(activity)[SplashViewModel::class.java].also {
        // Tests that need a live mock server overwrite these two fields again with its address.
        setField(it, "ipList", arrayListOf("127.0.0.1:9"))
        setField(it, "randomIndex", 0)
    }

    @Test
    fun `with VPN permission the splash loads and stops at the failed signature check`() {
        // A null prepare result means the permission counts as granted, so no dialog appears and
        // loading continues.
        ShadowVpnService.setPrepareResult(null)
        val activity = launch()
        // runUntil returns whether the "Not Valid!" toast appeared; by then FakeVpnService has
        // been started and the retry controls are visible.
        assertTrue(host.runUntil { ShadowToast.getTextOfLatestToast() == "Not Valid!" })
        assertTrue(FakeVpnService::class.java.name in host.startedServices)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnRetry)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.txtFailedData)!!.visibility)
        // Android 10 and older have no insets controller: the bars are hidden with the older flags.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        // SDK_INT is a static field shared by every test in the process, so the finally block
        // restores 35 even if hideStatusBar throws.
        try {
            hideStatusBar(activity)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        // On the older path, SYSTEM_UI_FLAG_FULLSCREEN must be among the decor view's flags; the
        // bitwise and isolates that single bit.
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)

        // Retry hides itself and shows the loading text again after 300 ms of looper time.
        activity.findViewById<View>(R.id.btnRetry)!!.performClick()
        host.run(300)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.txtGettingData)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnRetry)!!.visibility)
    }

    @Test
    fun `without VPN permission the dialog asks for it and Cancel closes the app`() {
        // No prepare result is set in this test, so the app treats the permission as missing and
        // shows the dialog.
        val activity = launch()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The positive button starts the permission request; peekNextStartedActivity checks that
        // an intent was queued without removing it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(activity).peekNextStartedActivity())

        // A second launch shows the dialog again, and Cancel finishes that activity.
        val second = launch()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(second.isFinishing)
    }

    @Test
    fun `the address list comes from the first mirror that answers, decoded with the thudde key`() {
        val viewModel = viewModel(launch())
        // getBaseIps must decode the list with this key, so the mirror body is encrypted with the
        // same one.
        val key = Phoenix.thudde().xorWithSampleB()
        MockWebServer().use { broken ->
            MockWebServer().use { mirror ->
                broken.enqueue(MockResponse().setResponseCode(404))
                val list = encrypt("[\"10.1.1.1:80\",\"10.2.2.2:80\"]", key)
                // Two replies, each delayed 300 ms, are queued, so the mirror still has an answer
                // if it is asked more than once.
                repeat(2) { mirror.enqueue(MockResponse().setBody(list).setBodyDelay(300, TimeUnit.MILLISECONDS)) }
                // The list is cleared and refilled so that only these two mirrors are tried, the
                // 404 one first.
                viewModel.servers.clear()
                viewModel.servers += listOf(broken.url("/data.txt").toString(), mirror.url("/data.txt").toString())

                val ips = host.await { callPrivate(viewModel, "getBaseIps") }
                assertEquals(listOf("10.1.1.1:80", "10.2.2.2:80"), ips)
                // The mirror that gave no answer is dropped.
                assertEquals(listOf(mirror.url("/data.txt").toString()), viewModel.servers)
            }
        }
    }

    @Test
    fun `the config is fetched with the encrypted key and decoded with the gabri key`() {
        val viewModel = viewModel(launch())
        val data = exampleData().copy(configs = arrayListOf("hidden-config"))
        MockWebServer().use { server ->
            val json = com.google.gson.Gson().toJson(data)
            // The config reply wraps the encrypted JSON in a data field, encrypted with the key
            // derived from Phoenix.gabri().
            server.enqueue(MockResponse().setBody("{\"data\":\"${encrypt(json, Phoenix.gabri().xorWithSampleB())}\"}"))
            setField(viewModel, "ipList", arrayListOf("${server.hostName}:${server.port}"))
            setField(viewModel, "randomIndex", 0)

            val decoded = host.await { callPrivate(viewModel, "getServerData") } as Data
            val request = server.takeRequest()
            assertEquals("/api/v1/mobile/config", request.path)
            assertEquals("94", request.getHeader("version"))
            // Only the key header's presence and non-emptiness are checked, not its value.
            assertTrue(request.getHeader("key")!!.isNotEmpty())
            // The hidden config cannot be reverted on this host; the extra configs stay.
            assertEquals(data.extraConfigs, decoded.configs)
            // The failure to revert the hidden config is reported in data's message with the
            // prefix "Native library failed", while the decoded Data is still returned.
            assertTrue(viewModel.data.value!!.message!!.startsWith("Native library failed"))

            // An address whose config request fails is not picked again on the next attempt.
            server.enqueue(MockResponse().setResponseCode(500))
            // A 500 reply makes getServerData return null and leave an Error status in data.
            assertNull(host.await { callPrivate(viewModel, "getServerData") })
            assertTrue(viewModel.data.value is Status.Error)
            // blockedIndexList then holds 0, the randomIndex whose request failed.
            assertEquals(listOf(0), viewModel.javaClass.getDeclaredField("blockedIndexList").apply { isAccessible = true }.get(viewModel))
        }
    }

    private fun setField(target: Any, name: String, value: Any) {
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
    }

    @Test
    fun `handleInformation succeeds outside Iran and takes the splash-config path inside it`() {
        val viewModel = viewModel(launch())
        val abroad = exampleData()
        // A CompletableDeferred that is already complete hands handleInformation a finished
        // result, so it continues at once; with exampleData, G.userIsFromIran stays false and data
        // becomes Success with the same object.
        host.await { viewModel.handleInformation(CompletableDeferred(abroad)) }
        host.run(100)
        assertFalse(G.userIsFromIran)
        assertEquals(abroad, (viewModel.data.value as Status.Success).data)

        // Country code IR with loadSplashAd and a splash config takes the other branch of
        // handleInformation.
        val iran = exampleData().copy(countryCode = "IR", loadSplashAd = true, splashConfigs = listOf("hidden-config"))
        viewModel.hasVpnPermission = true
        host.await { viewModel.handleInformation(CompletableDeferred(iran)) }
        host.run(100)
        assertTrue(G.userIsFromIran)
        // The splash config is reverted first, which fails on this host; no server is left to connect to.
        assertEquals(iran, (viewModel.data.value as Status.Success).data)

        // A deferred completed with null leaves data unchanged, still holding the IR data.
        host.await { viewModel.handleInformation(CompletableDeferred<Data?>().apply { complete(null) }) }
        assertEquals(iran, viewModel.data.value!!.data)
    }

    @Test
    fun `the splash ad callback leaves once the needed ads are loaded and the timer gives up`() {
        val viewModel = viewModel(launch())
        val both = exampleData().copy(splashAd = exampleData().splashAd.copy(on = true), mainAd = exampleData().mainAd.copy(on = true))
        // With both ads on, the splash ad loads first and the main ad after it; only then is data
        // set to Success.
        viewModel.loadSingleAd(both, AdLocation.SPLASH)
        host.run(200)
        // The splash ad came; the main one is loaded next, then the splash may go on.
        assertNotNull(G.splashAd)
        assertNotNull(G.mainAd)
        assertEquals(both, (viewModel.data.value as Status.Success).data)

        G.splashAd = null
        // failLoadsWith on MobileAds makes later loads fail with that message, so after the
        // failure callback G.splashAd stays null.
        MobileAds.failLoadsWith = "no fill"
        val splashOnly = exampleData().copy(splashAd = exampleData().splashAd.copy(on = true))
        SplashAdLoadCallback(AdLocation.SPLASH, splashOnly, viewModel).onAdFailedToLoad(LoadAdError(3, "no fill"))
        host.run(200)
        assertNull(G.splashAd)

        // With 1 passed in, the first run leaves data at Loading and the second run gives up and
        // posts Success with splashOnly.
        val task = SplashTimerTask(1, viewModel, splashOnly)
        // data is reset to Loading so the timer's change to it can be seen.
        viewModel.data.value = Status.Loading()
        task.run()
        host.run(50)
        assertTrue(viewModel.data.value is Status.Loading)
        task.run()
        host.run(50)
        assertEquals(splashOnly, (viewModel.data.value as Status.Success).data)
    }

    @Test
    fun `a newer version shows the update dialog, whose buttons download or go Home`() {
        val activity = launch()
        // show is true and the version is exampleData's own, which differs from the installed one,
        // so UpdateFragment appears with the title "New version".
        val data = exampleData().copy(splashDialog = exampleData().splashDialog.copy(show = true))
        viewModel(activity).data.value = Status.Success(data)
        host.run(200)
        val dialog = activity.supportFragmentManager.findFragmentByTag("UpdateFragment") as UpdateFragment
        assertEquals("New version", dialog.requireView().findViewById<android.widget.TextView>(R.id.txtTitle)!!.text)

        dialog.requireView().findViewById<View>(R.id.btnDownload)!!.performClick()
        val download = shadowOf(activity).nextStartedActivity
        // Download opens the data's download address with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("https://downloads.example/app", download.dataString)

        // Skip starts Home and finishes the splash activity.
        dialog.requireView().findViewById<View>(R.id.btnSkip)!!.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the installed version goes straight Home`() {
        val activity = launch()
        // Version "94" matches the installed one, so no dialog is shown; Home starts without the
        // looper running and the data is stored in G.data.
        val data = exampleData().copy(splashDialog = exampleData().splashDialog.copy(show = true, version = "94"))
        viewModel(activity).data.value = Status.Success(data)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(data, G.data)
    }
}
