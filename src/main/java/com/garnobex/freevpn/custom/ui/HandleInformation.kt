/*
 * Waits for the server data, then either connects to a splash config or advances the remaining
 * splash steps and publishes the data as success.
 */
package com.garnobex.freevpn.custom.ui

import com.garnobex.freevpn.G
import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.custom.data.Data
import kotlinx.coroutines.Deferred

internal suspend fun SplashViewModel.handleInformation(deferredServerData: Deferred<Data?>) {
    //load this block if we received response (HAS INTERNET)
    val serverData = deferredServerData.await() ?: return
    G.userIsFromIran = serverData.countryCode == "IR"
    goNextStep()
    // The splash-config path needs all four checks: an Iranian user, VPN permission, the splash ad
    // flag and at least one config.
    if (G.userIsFromIran) {
        if (hasVpnPermission) {
            if (serverData.loadSplashAd) {
                if (serverData.splashConfigs?.isNotEmpty() == true) {
                    connectToSplashConfig(serverData)
                    // Returning here skips the two remaining steps and the success post.
                    return
                }
            }
        }
    }
    goNextStep()
    goNextStep()
    data.postValue(Status.Success(serverData))
}
