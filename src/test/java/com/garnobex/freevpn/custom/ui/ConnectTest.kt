package com.garnobex.freevpn.custom.ui

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garnobex.freevpn.AndroidHost
import com.garnobex.freevpn.G
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.exampleData
import com.garnobex.freevpn.service.V2RayVpnService
import com.garnobex.freevpn.util.MmkvManager
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    private val host = AndroidHost()
    /**
     * Port 0 asks the system for a free port. This socket stays open, so the germany server
     * answers.
     */
    private val listener = ServerSocket(0)
    /**
     * This socket is closed at once, so its port most likely has no listener and the france server
     * pings -1.
     */
    private val closedPort = ServerSocket(0).use { it.localPort }

    @After
    fun close() {
        // Stopping the VPN service and then running the host lets the host destroy the service
        // before the next test's host is built.
        listener.close()
        host.app.stopService(Intent(host.app, V2RayVpnService::class.java))
        host.run(100)
    }

    /** Home behind the signature check: G.data's configs (extra ones merged in, as getData leaves them), one reachable on this machine, imported and pinged. */
    private fun homeWithServers(): Pair<HomeActivity, HomeViewModel> {
        G.data = exampleData().copy(configs = arrayListOf(
            "trojan://pw@127.0.0.1:$closedPort#france",
            "trojan://pw@127.0.0.1:${listener.localPort}#germany"
        ))
        MmkvManager.encodeSettings("pref_show_rules", false)
        val activity = host.start(Intent().setComponent(ComponentName(host.app, HomeActivity::class.java))) as HomeActivity
        val viewModel = ViewModelProvider(activity)[HomeViewModel::class.java]
        // updateServers goes through host.await so that work it posts to the main looper is still
        // delivered. The published list arrives as a separate LiveData update, hence the wait
        // below.
        host.await { viewModel.updateServers(true) }
        assertTrue(host.runUntil { viewModel.updateServersCache.value is Status.Success })
        return activity to viewModel
    }

    private fun page(activity: HomeActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!

    private fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

    @Test
    fun `connect on the fastest server, then disconnect after confirming`() {
        val (activity, viewModel) = homeWithServers()
        host.run(300)
        // Before any pick, Home names the Fastest Server entry.
        assertEquals("Fastest Server", page(activity).requireView().findViewById<TextView>(R.id.txtServer)!!.text)

        page(activity).requireView().click(R.id.layoutConnect)
        assertTrue(host.runUntil { page(activity) is PanelFragment })
        assertTrue(viewModel.isRunning.value!!)
        val germany = viewModel.updateServersCache.value!!.data!!.first { it.config.remarks == "germany" }
        // The connect picked germany, the only server with a ping other than -1, and stored its
        // guid as the selection.
        assertEquals(germany.guid, MmkvManager.getSelectServer())
        host.run(1500)
        val panel = page(activity).requireView()
        assertEquals("GERMANY", panel.findViewById<TextView>(R.id.txtServer)!!.text)
        // After 1.5 s the timer reads 01, so it counts whole seconds, padded to two digits.
        assertEquals("01", panel.findViewById<TextView>(R.id.txtTimer)!!.text)

        panel.click(R.id.btnDisconnect)
        host.run(200)
        // Disconnect only asks for confirmation; the service stops after the ConfirmFragment's
        // submit.
        val confirm = activity.supportFragmentManager.findFragmentByTag(ConfirmFragment.TAG) as ConfirmFragment
        confirm.requireView().click(R.id.btnSubmit)
        assertTrue(host.runUntil { page(activity) is HomeFragment })
        assertTrue(!V2RayVpnService.isRunning())
    }

    @Test
    fun `the server list shows pings, refuses an unreachable server and stores a pick`() {
        val (activity, viewModel) = homeWithServers()
        host.run(300)
        page(activity).requireView().click(R.id.cardView)
        host.run(300)
        val list = (activity.supportFragmentManager.findFragmentByTag(ServersFragment.TAG) as ServersFragment).requireView()
        val rows = list.findViewById<RecyclerView>(R.id.rvServers)!!
        host.run(300)
        // There are three rows: Fastest Server at 0, then france and germany in stored order.
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals("Fastest Server", rows.getChildAt(0).findViewById<TextView>(R.id.txtName)!!.text)
        assertEquals("-1 MS", rows.getChildAt(1).findViewById<TextView>(R.id.txtPing)!!.text)

        rows.getChildAt(1).performClick()
        host.run(200)
        // Tapping the unreachable france row leaves the selection unset. Tapping germany stores
        // it, and Home shows its name in capitals.
        assertEquals(null, MmkvManager.getSelectServer())
        rows.getChildAt(2).performClick()
        host.run(300)
        val germany = viewModel.updateServersCache.value!!.data!!.first { it.config.remarks == "germany" }
        assertEquals(germany.guid, MmkvManager.getSelectServer())
        assertEquals("GERMANY", page(activity).requireView().findViewById<TextView>(R.id.txtServer)!!.text)

        // Forcing Loading makes the reopened list show its spinner, since no list is at hand.
        viewModel.updateServersCache.value = Status.Loading()
        page(activity).requireView().click(R.id.cardView)
        host.run(300)
        val reopened = (activity.supportFragmentManager.findFragmentByTag(ServersFragment.TAG) as ServersFragment).requireView()
        assertEquals(View.VISIBLE, reopened.findViewById<View>(R.id.progressBar)!!.visibility)

        // A refresh ends at the signature check: its error shows and the spinner stops.
        reopened.click(R.id.btnRefresh)
        assertTrue(host.runUntil { ShadowToast.getTextOfLatestToast() == "Not Valid!" })
        assertEquals(View.GONE, reopened.findViewById<View>(R.id.progressBar)!!.visibility)
    }

    @Test
    fun `a tap with no server list connects once the list it asked for arrives, not after an error`() {
        val (activity, viewModel) = homeWithServers()
        host.run(300)
        val servers = viewModel.updateServersCache.value!!
        viewModel.updateServersCache.value = Status.Loading()
        page(activity).requireView().click(R.id.layoutConnect)
        // With the list Loading, a tap ends in the check's error toast. Restoring the list after
        // that must not connect, so Home stays on HomeFragment.
        assertTrue(host.runUntil { ShadowToast.getTextOfLatestToast() == "Not Valid!" })
        viewModel.updateServersCache.value = servers
        host.run(500)
        assertTrue(page(activity) is HomeFragment)

        viewModel.updateServersCache.value = Status.Loading()
        // This time the list is restored before the error, and the pending tap connects.
        page(activity).requireView().click(R.id.layoutConnect)
        // the list arrives, as a refresh past the check posts it, before the check's error
        viewModel.updateServersCache.value = servers
        assertTrue(host.runUntil { page(activity) is PanelFragment })
    }

    @Test
    fun `an ad that loads after its time is up is dropped, not shown after the failure`() {
        MmkvManager.encodeSettings("pref_show_rules", false)
        val activity = host.start(Intent().setComponent(ComponentName(host.app, HomeActivity::class.java))) as HomeActivity
        val events = mutableListOf<String>()
        // with no load time the first tick, on the timer's thread, gives up before the load arrives
        activity.adMobManager.showInterstitialAd(activity, onLoaded = { events += "shown" }, onFailed = { events += it }, admobId = "main")
        Thread.sleep(300)
        // Each sleep gives the ad timer's thread time to fail before the host runs the main
        // looper. The events hold only the two failures, never a shown ad.
        host.run(300)
        activity.adMobManager.showRewardedAd(activity, onLoaded = { events += "shown" }, onFailed = { events += it }, admobId = "rewarded")
        Thread.sleep(300)
        host.run(300)
        assertEquals(listOf("InterstitialAd time has finished", "RewardedAd time has finished"), events)
    }

    @Test
    fun `leaving the app stops the panel's timer, which counts from connecting on return`() {
        val (activity, _) = homeWithServers()
        host.run(300)
        page(activity).requireView().click(R.id.layoutConnect)
        assertTrue(host.runUntil { page(activity) is PanelFragment })
        host.run(1200)
        // The last controller is Home's, and pausing and stopping it mimics leaving the app.
        val screen = host.activities.last()
        screen.pause().stop()
        val timer = page(activity).requireView().findViewById<TextView>(R.id.txtTimer)!!
        val shown = timer.text
        host.run(2000)
        assertEquals(shown, timer.text)
        screen.start().resume()
        host.run(300)
        // About 1.2 s before leaving, 2 s away and 0.3 s after return add up to at least 3 seconds
        // since connecting. So the timer counts from the connect time rather than resuming from
        // where it stopped.
        assertTrue(timer.text.toString().toInt() >= 3)
    }
}
