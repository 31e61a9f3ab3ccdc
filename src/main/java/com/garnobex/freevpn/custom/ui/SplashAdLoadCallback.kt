package com.garnobex.freevpn.custom.ui

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.garnobex.freevpn.G
import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.custom.data.Data
import com.garnobex.freevpn.service.V2RayVpnService

/**
 * Stores each loaded ad in G by adLocation and decides whether enough ads are ready to leave the
 * splash.
 */
class SplashAdLoadCallback(private val adLocation: AdLocation, private val serverData: Data, private val viewModel: SplashViewModel) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        //We got ad from onLoaded and we don't know which ad is this but according to adLocation we can handle
        if (adLocation == AdLocation.SPLASH) {
            //It's splash ad
            G.splashAd = ad
        } else {
            //It's main ad
            G.mainAd = ad
        }
        //check if needed ads loaded
        if (G.splashAd != null && serverData.mainAd.on == false ||
            G.mainAd != null && serverData.splashAd.on == false ||
            G.splashAd != null && G.mainAd != null
        ) {
            viewModel.stopSplashTimer()
            if (G.splashAd != null && V2RayVpnService.connectedToSplashConfig) {
                // Shows the splash ad only while connected to the splash config; otherwise the
                // data goes straight to the Success status.
                viewModel.splashAdLoaded.value = serverData
            } else {
                viewModel.data.value = Status.Success(serverData)
            }
        } else {
            // Loads the main ad after the splash ad, so both are never requested together from
            // here.
            if (adLocation == AdLocation.SPLASH && serverData.mainAd.on == true) {
                //Server has main ad and we don't have it
                viewModel.loadSingleAd(serverData, AdLocation.MAIN)
            }
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        // A failed splash ad still goes on to load the main ad when the server has it turned on.
        if (adLocation == AdLocation.SPLASH && serverData.mainAd.on == true) {
            //Server has main ad and we don't have it
            viewModel.loadSingleAd(serverData, AdLocation.MAIN)
        }
    }
}
