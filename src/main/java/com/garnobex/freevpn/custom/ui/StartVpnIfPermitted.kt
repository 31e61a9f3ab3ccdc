/*
 * If VPN permission is already granted, records that and either stops a running V2Ray service or
 * starts the fake VPN service.
 */
package com.garnobex.freevpn.custom.ui

import android.content.Intent
import android.net.VpnService
import com.garnobex.freevpn.custom.FakeVpnService
import com.garnobex.freevpn.service.V2RayVpnService
import com.garnobex.freevpn.util.Utils
import kotlinx.coroutines.delay

internal suspend fun SplashViewModel.startVpnIfPermitted() {
    //If vpn permission is accepted
    if (VpnService.prepare(app) == null) {
        // Without permission this flag is left unchanged.
        hasVpnPermission = true
        if (V2RayVpnService.isRunning()) {
            Utils.stopVService(app)
            // Suspends for two seconds after the stop request before returning.
            delay(2000)
        } else {
            val fakeVIntent = Intent(app, FakeVpnService::class.java)
            app.startService(fakeVIntent)
        }
    }
}
