/*
 * Loads one AdMob rewarded or interstitial ad and shows it at once, with a timeout counted in
 * timer ticks against G.data?.loadAdTime. Each show call replaces the shared timer with a new one.
 * The timeout tick and the load callback race under the manager's lock, and settle turns whichever
 * comes second into a no-op. Because both kinds share the timer, starting either one cancels the
 * wait of any load still pending. Once an ad is loaded, its full-screen callbacks map shown,
 * dismissed and failed-to-show onto onLoaded, onDismissed and onFailed.
 */
package com.garnobex.freevpn.custom.util

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.garnobex.freevpn.G
import java.util.Timer
import java.util.TimerTask

/**
 * time is the tick counter shared by both ad kinds. Only cancelTimer resets it, so a non-zero
 * constructor value counts toward the first load's timeout.
 */
class AdMobManager(private var time: Long = 0L) {

    /**
     * Marks the one pending load; ticks and settle compare its identity, not just whether it is
     * set.
     */
    private var timer: Timer? = null
    internal var interstitialAd: InterstitialAd? = null
    internal var rewardedAd: RewardedAd? = null
    private val adRequest: AdRequest = AdRequest.Builder().build()

    /**
     * onLoaded fires when the ad is shown, not when it loads. onFailed covers a timeout, a load
     * failure and a failure to show, but it is not called when the wait ends because the app is
     * exiting.
     */
    fun showRewardedAd(activity: Activity, onLoaded: (() -> Unit)? = null, onDismissed: (() -> Unit)? = null, onFailed: ((String) -> Unit)? = null, admobId: String) {
        if (timer != null) {
            cancelTimer()
        }
        val loadTimer = Timer().also { timer = it }
        loadTimer.schedule(
            object : TimerTask() {
                // One tick at a time against the load's callbacks, and none once the load is settled.
                override fun run() = synchronized(this@AdMobManager) {
                    // A tick that was already queued when its timer was replaced or settled must
                    // not touch the newer load's counter or ad.
                    if (timer !== loadTimer) return@synchronized
                    time += 1
                    // Example: with loadAdTime 3, the ticks at 0, ONE_SEC and twice ONE_SEC raise
                    // time to 1, 2 and 3, so the third tick times out. With a null loadAdTime the
                    // limit is 0, and the first tick fails at once.
                    if (time >= (G.data?.loadAdTime ?: 0)) {
                        cancelTimer()
                        rewardedAd = null
                        // Ticks run on the Timer's background thread, so the failure is posted to
                        // the UI thread.
                        activity.runOnUiThread {
                            onFailed?.invoke("RewardedAd time has finished")
                        }
                    } else if (G.exitFromApp.value == true) {
                        cancelTimer()
                        rewardedAd = null
                    }
                }
            },
            0,
            ONE_SEC
        )
            // The load starts right after the timer; a late callback, after the timeout or a newer
            // load, is dropped, so onFailed and the ad never both happen.
            RewardedAd.load(
                activity,
                admobId,
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedAd) {
                        if (!settle(loadTimer)) return
                        rewardedAd = ad
                        // An ad that arrives while the app is exiting is discarded without being
                        // shown and without any callback.
                        if (G.exitFromApp.value == true) {
                            rewardedAd = null
                        } else {
                            rewardedAd?.fullScreenContentCallback = object: FullScreenContentCallback(){
                                override fun onAdDismissedFullScreenContent() {
                                    onDismissed?.invoke()
                                    rewardedAd = null
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    onFailed?.invoke(adError.message)
                                    rewardedAd = null
                                }

                                override fun onAdShowedFullScreenContent() {
                                    onLoaded?.invoke()
                                }

                                override fun onAdClicked() {}

                                override fun onAdImpression() {
                                }
                            }
                            // The reward listener is empty, so earning the reward triggers nothing
                            // here; onDismissed is the only completion signal.
                            rewardedAd?.show(activity) {}
                        }
                    }

                    override fun onAdFailedToLoad(err: LoadAdError) {
                        if (!settle(loadTimer)) return
                        rewardedAd = null
                        // Unlike the timeout path, this calls onFailed directly on the thread that
                        // delivers the load callback.
                        onFailed?.invoke(err.message)
                    }
                }
            )
    }

    /**
     * Same flow as showRewardedAd, for an interstitial. Both share timer and time, so starting one
     * drops a still-pending load of the other.
     */
    fun showInterstitialAd(activity: Activity, onLoaded: (() -> Unit)? = null, onDismissed: (() -> Unit)? = null, onFailed: ((String) -> Unit)? = null, admobId: String) {
        if (timer != null) {
            cancelTimer()
        }
        val loadTimer = Timer().also { timer = it }
        loadTimer.schedule(
            object : TimerTask() {
                // One tick at a time against the load's callbacks, and none once the load is settled.
                override fun run() = synchronized(this@AdMobManager) {
                    if (timer !== loadTimer) return@synchronized
                    time += 1
                    if (time >= (G.data?.loadAdTime ?: 0)) {
                        cancelTimer()
                        interstitialAd = null
                        activity.runOnUiThread {
                            onFailed?.invoke("InterstitialAd time has finished")
                        }
                    } else if (G.exitFromApp.value == true) {
                        cancelTimer()
                        interstitialAd = null
                    }
                }
            },
            0,
            ONE_SEC
        )
            InterstitialAd.load(
                activity,
                admobId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        if (!settle(loadTimer)) return
                        interstitialAd = ad
                        if (G.exitFromApp.value == true) {
                            interstitialAd = null
                        } else {
                            interstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback(){
                                override fun onAdDismissedFullScreenContent() {
                                    onDismissed?.invoke()
                                    interstitialAd = null
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    onFailed?.invoke(adError.message)
                                    interstitialAd = null
                                }

                                override fun onAdShowedFullScreenContent() {
                                    onLoaded?.invoke()
                                }

                                override fun onAdClicked() {}

                                override fun onAdImpression() {}
                            }
                            interstitialAd?.show(activity)
                        }
                    }

                    override fun onAdFailedToLoad(err: LoadAdError) {
                        if (!settle(loadTimer)) return
                        interstitialAd = null
                        onFailed?.invoke(err.message)
                    }
                }
            )
    }

    /**
     * Ends the wait of the load that [loadTimer] times; false when that load already timed out or a
     * newer load replaced it, so its late callback is dropped.
     */
    private fun settle(loadTimer: Timer): Boolean = synchronized(this) {
        (timer === loadTimer).also { if (it) cancelTimer() }
    }

    /**
     * Nulling timer makes any queued tick and any late callback of this load see a mismatch.
     * Resetting time gives the next load a count that starts from 0.
     */
    private fun cancelTimer() {
        timer?.cancel()
        timer = null
        time = 0L
    }

}
