/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): the
 * members that the app calls, with no ad network behind them. A load delivers an ad on the main
 * thread; only a test's own call (failLoadsWith) makes loads fail.
 */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete()
}

object MobileAds {
    /** Set by a test to make every following load fail with this message; null loads again. */
    @JvmStatic
    var failLoadsWith: String? = null

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // Real initialize hands the listener an InitializationStatus; this one passes nothing.
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete() }
    }

    internal fun <T> deliver(ad: () -> T, loaded: (T) -> Unit, failed: (LoadAdError) -> Unit) {
        val error = failLoadsWith
        Handler(Looper.getMainLooper()).post {
            if (error == null) loaded(ad()) else failed(LoadAdError(3, error))
        }
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

/** Shows an ad: reports it shown, then dismissed, as a person closing it at once would. */
internal fun FullScreenContentCallback?.showAndDismiss() {
    this?.onAdShowedFullScreenContent()
    this?.onAdImpression()
    Handler(Looper.getMainLooper()).post { this?.onAdDismissedFullScreenContent() }
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
