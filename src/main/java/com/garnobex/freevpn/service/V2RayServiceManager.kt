package com.garnobex.freevpn.service

import android.content.Context
import android.content.Intent

object V2RayServiceManager {
    /**
     * Starts the VPN service on the selected server; [splash] marks a connection that the splash
     * made on its own config.
     */
    fun startV2Ray(context: Context, splash: Boolean) {
        // Set before the start request so the flag is in place when the service runs; onDestroy
        // clears it.
        V2RayVpnService.connectedToSplashConfig = splash
        context.startService(Intent(context, V2RayVpnService::class.java))
    }
}
