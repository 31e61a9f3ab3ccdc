package com.garnobex.freevpn.custom.ui

import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.dto.ServersCache
import com.garnobex.freevpn.util.MmkvManager

/**
 * Adds the stored config for [guid] to the servers cache; failures are posted as [Status.Error].
 */
internal suspend fun SplashViewModel.updateSingleCacheEntry(guid: String) {
    try {
        // A missing config returns quietly without posting an error; only thrown exceptions reach
        // the catch.
        val config = MmkvManager.decodeServerConfig(guid) ?: return
        serversCache.add(ServersCache(guid, config))
    } catch (e: Exception) {
        data.postValue(Status.Error(e.message.toString()))
    }
}
