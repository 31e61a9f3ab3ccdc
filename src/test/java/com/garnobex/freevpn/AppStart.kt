package com.garnobex.freevpn

import android.content.ComponentName
import android.content.Intent
import com.google.gson.Gson
import com.garnobex.freevpn.custom.data.Data
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

/**
 * The start command (README): the Application G, then the launcher activity, or the one that
 * -Dapp.activity names, its main looper run for -Dapp.seconds; then the texts on screen and a PNG
 * screenshot (-Dapp.screenshot). -Dapp.data (a JSON file of G.data) and -Dapp.ip (host:port) hand on
 * what the splash hands on, for a start behind the signature check; -Dapp.vpnGranted=true grants
 * the VPN permission through Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        // The app's statics and stores are reset first; the properties below then overwrite them
        // before the first activity starts.
        val host = AndroidHost()
        System.getProperty("app.data")?.let { G.data = Gson().fromJson(File(it).readText(), Data::class.java) }
        System.getProperty("app.ip")?.let { G.selectedIp = it }
        // A null prepare result makes VpnService.prepare report the permission as already granted.
        if (System.getProperty("app.vpnGranted") == "true") ShadowVpnService.setPrepareResult(null)
        // The class name is resolved within the app's own package.
        val intent = System.getProperty("app.activity")?.let { Intent().setComponent(ComponentName(host.app, it)) }
            ?: host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)!!
        host.start(intent)
        // Seconds become milliseconds; the default is 10 s.
        host.run(System.getProperty("app.seconds", "10").toLong() * 1000)

        println("== ${host.current?.javaClass?.name}")
        host.texts().forEach { println("  $it") }
        // A dialog is printed only while it is still showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("== dialog")
            host.texts(dialog.window?.decorView).forEach { println("  $it") }
        }
        ShadowToast.getTextOfLatestToast()?.let { println("== toast: $it") }
        val screenshot = File(System.getProperty("app.screenshot", "target/screen.png"))
        host.screenshot(screenshot)
        println("== screenshot: ${screenshot.absolutePath}")
    }
}
