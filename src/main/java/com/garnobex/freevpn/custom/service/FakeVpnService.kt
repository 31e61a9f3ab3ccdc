/*
 * On creation, the service logs whether the active network already runs over a VPN. It then
 * establishes a VPN interface and closes it two seconds later. The interface descriptor is held in
 * vpnInterface and closed by stopFakeVPN from both the delayed task and onDestroy. No code reads
 * packets from the interface.
 */
package com.garnobex.freevpn.custom.service

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Handler
import android.os.IBinder
import android.os.ParcelFileDescriptor
import com.garnobex.freevpn.custom.util.AppLogger

class FakeVpnService : VpnService() {

    private var vpnInterface: ParcelFileDescriptor? = null

    override fun onCreate() {
        super.onCreate()
        AppLogger.d("DEVTAG", "Service created")

        // Only logs the result; nothing else depends on it.
        detectOtherVPNs() // ✅ Check for existing VPNs

        startFakeVPN()

        // Runs on the main thread after 2000 ms and also stops the service, which then calls
        // onDestroy.
        Handler(mainLooper).postDelayed({
            stopFakeVPN()
            stopSelf()
            AppLogger.d("DEVTAG", "Fake VPN stopped")
        }, 2000)
    }

    private fun detectOtherVPNs() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
            AppLogger.d("DEVTAG", "Existing VPN detected! Prompting user to disconnect.")

        } else {
            AppLogger.d("DEVTAG", "No active VPN detected.")
        }
    }

    private fun startFakeVPN() {
        val builder = Builder()
        builder.setSession("FakeVPN")
            .addAddress("10.0.0.2", 32)
            .addRoute("0.0.0.0", 0)

        vpnInterface = builder.establish()
        if (vpnInterface != null) {
            AppLogger.d("DEVTAG", "Fake VPN started")
        } else {
            AppLogger.e("DEVTAG", "Failed to start Fake VPN")
        }
    }

    private fun stopFakeVPN() {
        try {
            vpnInterface?.close()
            // Cleared so the second call, from onDestroy, does nothing.
            vpnInterface = null
            AppLogger.d("DEVTAG", "Fake VPN interface closed")
        } catch (e: Exception) {
            AppLogger.e("DEVTAG", "Error closing VPN interface", e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopFakeVPN()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
