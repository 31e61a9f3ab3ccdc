package com.garnobex.freevpn.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request with an IOException before it reaches the network when isConnected reports
 * offline, so callers handle it like any other I/O failure.
 */
class NetworkConnectionInterceptor(val context: Context) : Interceptor {
    val settingsStorage = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE)
    lateinit var lang: String

    init {
        // Read once at construction, so a later language change is not picked up by this instance;
        // falls back to "en" when unset.
        lang = settingsStorage.decodeString("pref_language") ?: "en"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        if (!isConnected()) {
            throw NoConnectivityException(context, lang)
        }

        return chain.proceed(builder.build())
    }

    private fun isConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }
}
