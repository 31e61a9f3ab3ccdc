/*
 * Runs a brief VPN session. On creation it logs whether the active network already has a VPN
 * transport, then establishes a tunnel that claims every IPv4 route. Two seconds later, on the
 * main looper, it closes the tunnel and stops itself. The start, stop and destroy paths share one
 * descriptor field, so a second stop does nothing once the field is null.
 */
package com.garnobex.freevpn.custom

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Handler
import android.os.IBinder
import android.os.ParcelFileDescriptor
import com.garnobex.freevpn.custom.util.AppLogger

class FakeVpnService : VpnService() {
    /**
     * Null until establish succeeds, and null again after a successful close.
     */
    private var vpnInterface: ParcelFileDescriptor? = null

    override fun onCreate() {
        super.onCreate()
        AppLogger.d("HSH", "Service created")

        // Detect if another VPN is already active
        detectOtherVPNs()

        // Start fake VPN
        startFakeVPN()

        // Stop the fake VPN and the service after a short delay
        Handler(mainLooper).postDelayed({
            stopFakeVPN()
            stopSelf()
            AppLogger.d("HSH", "Fake VPN stopped")
        }, 2000)
    }

    private fun detectOtherVPNs() {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: android.net.Network? = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        // capabilities is null when there is no active network, so that case takes the no-VPN
        // branch; either result is only logged.
        if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            AppLogger.d("HSH", "Existing VPN detected! Prompting user to disconnect.")
        } else {
            AppLogger.d("HSH", "No active VPN detected.")
        }
    }

    private fun startFakeVPN() {
        val builder = Builder()
        builder.setSession("FakeVPN")
            .addAddress("10.0.0.2", 32)
            .addRoute("0.0.0.0", 0)

        // Returns null when the app has no VPN permission from VpnService.prepare.
        vpnInterface = builder.establish()

        if (vpnInterface != null) {
            AppLogger.d("HSH", "Fake VPN started")
        } else {
            AppLogger.e("HSH", "Failed to start Fake VPN")
        }
    }

    private fun stopFakeVPN() {
        try {
            vpnInterface?.close()
            vpnInterface = null
            AppLogger.d("HSH", "Fake VPN interface closed")
        } catch (e: Exception) {
            AppLogger.e("HSH", "Error closing VPN interface", e)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopFakeVPN()
    }
}
