/*
 * onStartCommand resolves the selected server's guid to a generated config, opens the VPN
 * interface, loads the config into the core and starts it; onDestroy undoes those steps in reverse
 * and clears the splash flag. The core lives in the companion, shared by the whole process.
 */
package com.garnobex.freevpn.service

import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import com.garnobex.freevpn.custom.util.AppLogger
import com.garnobex.freevpn.util.MmkvManager
import com.garnobex.freevpn.util.V2rayConfigUtil
import libv2ray.Libv2ray

/**
 * Runs the core on the selected server behind a VPN interface, and tells the app when it runs and
 * when it stops through the ACTION_STATE broadcast.
 */
class V2RayVpnService : VpnService() {
    companion object {
        const val ACTION_STATE = "com.garnobex.freevpn.action.STATE"
        const val EXTRA_RUNNING = "running"

        /**
         * Set by V2RayServiceManager.startV2Ray before startService; reset in onDestroy.
         */
        var connectedToSplashConfig = false
        private val core = Libv2ray.newV2RayPoint()

        fun isRunning() = core.isRunning
    }

    private var tunnel: ParcelFileDescriptor? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val guid = MmkvManager.getSelectServer()
        val config = guid?.let { V2rayConfigUtil.getV2rayConfig(this, it) }
        // No selection, no config, or a false status stops the service and asks not to be
        // restarted.
        if (config == null || !config.status) {
            stopSelf()
            return START_NOT_STICKY
        }
        try {
            // The session label is the server's remarks, or empty when the server cannot be
            // decoded.
            tunnel = establish(MmkvManager.decodeServerConfig(guid)?.remarks.orEmpty())
            core.configureFileContent = config.content
            core.runLoop()
            sendState(true)
        } catch (e: Exception) {
            AppLogger.e("HSH", "VPN start failed", e)
            stopSelf()
        }
        return START_STICKY
    }

    /** The interface; the per-app set goes around the tunnel when pref_bypass_apps is on, else only it goes through. */
    private fun establish(session: String): ParcelFileDescriptor? {
        val builder = Builder().setSession(session).setMtu(1500)
            .addAddress("26.26.26.1", 30)
            .addRoute("0.0.0.0", 0)
        if (MmkvManager.decodeSettingsBool("pref_per_app_proxy", false)) {
            val bypass = MmkvManager.decodeSettingsBool("pref_bypass_apps", false)
            // This app's own package is filtered out, so it is never added to either list.
            MmkvManager.decodeSettingsStringSet("pref_per_app_proxy_set").filter { it != packageName }.forEach {
                if (bypass) builder.addDisallowedApplication(it) else builder.addAllowedApplication(it)
            }
        }
        return builder.establish()
    }

    private fun sendState(running: Boolean) {
        sendBroadcast(Intent(ACTION_STATE).setPackage(packageName).putExtra(EXTRA_RUNNING, running))
    }

    override fun onDestroy() {
        core.stopLoop()
        tunnel?.close()
        tunnel = null
        connectedToSplashConfig = false
        sendState(false)
        super.onDestroy()
    }
}
