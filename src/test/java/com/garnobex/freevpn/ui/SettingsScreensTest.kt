/*
 * Tests the per-app proxy list, the VPN builder's excluded apps and the user asset screen.
 * install() registers packages with the shadow package manager along with the permissions they
 * request, and row() finds a laid-out RecyclerView row by its package_name or asset_name text. The
 * screens and the VPN service share state through MmkvManager settings: the per-app screen writes
 * pref_per_app_proxy_set, and the service start reads it back into ShadowVpnBuilder.
 */
package com.garnobex.freevpn.ui

import android.Manifest
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garnobex.freevpn.AndroidHost
import com.garnobex.freevpn.R
import com.garnobex.freevpn.ShadowVpnBuilder
import com.garnobex.freevpn.custom.ui.HomeActivity
import com.garnobex.freevpn.custom.util.updatePrefsKeyValues
import com.garnobex.freevpn.exampleData
import com.garnobex.freevpn.service.V2RayServiceManager
import com.garnobex.freevpn.util.AngConfigManager
import com.garnobex.freevpn.util.AppManagerUtil
import com.garnobex.freevpn.util.MmkvManager
import com.garnobex.freevpn.util.Utils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val host = AndroidHost()

    /**
     * requestedPermissions is what separates network apps from the rest: the browser asks for
     * INTERNET and the calculator asks for nothing.
     */
    private fun install(packageName: String, vararg permissions: String) {
        shadowOf(host.app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; name = packageName }
        })
    }

    private fun start(type: Class<*>) = host.start(Intent().setComponent(ComponentName(host.app, type)))

    /**
     * Only children that are currently laid out are searched, so the row must be on screen; first
     * throws NoSuchElementException if no row matches.
     */
    private fun RecyclerView.row(text: String) = (0 until childCount).map { getChildAt(it) }
        .first { row -> row.findViewById<TextView>(R.id.package_name)?.text == text || row.findViewById<TextView>(R.id.asset_name)?.text == text }

    @Test
    fun `the per-app list holds the network apps, and checking one stores it for the VPN`() {
        install("com.example.browser", Manifest.permission.INTERNET)
        install("com.example.calculator")
        val apps = AppManagerUtil.rxLoadNetworkAppList(host.app, setOf("com.example.browser")).toBlocking().first()
        // The browser is selected because it is in the given set, and the app itself is listed
        // unselected; the calculator, lacking INTERNET, is left out.
        assertEquals(mapOf("com.example.browser" to true, host.app.packageName to false), apps.associate { it.packageName to it.isSelected })

        val list = start(PerAppProxyActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)!!
        // Rows load asynchronously, so the looper runs until both are laid out.
        assertTrue(host.runUntil { list.childCount == 2 })
        // Each click toggles the package in pref_per_app_proxy_set: the first adds it and the
        // second removes it, leaving an empty set.
        list.row("com.example.browser").performClick()
        assertEquals(setOf("com.example.browser"), MmkvManager.decodeSettingsStringSet("pref_per_app_proxy_set"))
        list.row("com.example.browser").performClick()
        assertEquals(emptySet<String>(), MmkvManager.decodeSettingsStringSet("pref_per_app_proxy_set"))
    }

    @Test
    fun `the VPN service lets the chosen apps around the tunnel`() {
        // await lets the stored settings finish writing before the server is imported and the
        // service is started.
        host.await { host.app.updatePrefsKeyValues(exampleData()) }
        MmkvManager.encodeSettings("pref_per_app_proxy_set", setOf("com.example.browser"))
        AngConfigManager.importConfig(exampleData().extraConfigs[0], "", "guid")
        MmkvManager.setSelectServer("guid")
        V2RayServiceManager.startV2Ray(host.app, false)
        host.run(200)
        // ShadowVpnBuilder.last records the latest builder; the browser chosen in the set appears
        // as disallowed, so it bypasses the tunnel.
        assertEquals(listOf("com.example.browser"), ShadowVpnBuilder.last!!.disallowed)
        // The service is stopped and the looper run so the running service does not carry into
        // later tests.
        Utils.stopVService(host.app)
        host.run(100)
    }

    @Test
    fun `the asset screen lists the copied geo files and removes one after confirming`() {
        start(HomeActivity::class.java)
        val folder = File(Utils.userAssetPath(host.app))
        // Starting Home copies two geo files into the user asset folder; runUntil waits until both
        // are there.
        assertTrue(host.runUntil { folder.list()?.size == 2 })

        val list = start(UserAssetActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)!!
        host.run(200)
        val geoip = list.row("geoip.dat")
        // The properties text begins with the file size, "21 B" for this geoip.dat.
        assertTrue(geoip.findViewById<TextView>(R.id.asset_properties)!!.text.startsWith("21 B"))
        // Remove asks for confirmation; the positive button deletes the file and the adapter drops
        // its row, leaving only geosite.dat.
        geoip.findViewById<android.view.View>(R.id.layout_remove)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.run(200)
        assertEquals(listOf("geosite.dat"), folder.list()!!.toList())
        assertEquals(1, list.adapter!!.itemCount)
    }
}
