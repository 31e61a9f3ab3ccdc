/*
 * Pings all entries concurrently in the given scope and keeps the fastest one as the view model's
 * result.
 */
package com.garnobex.freevpn.custom.ui

import com.garnobex.freevpn.custom.util.AppLogger
import com.garnobex.freevpn.dto.ServersCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun SplashViewModel.findFastestServer(scope: CoroutineScope, servers: MutableList<ServersCache>) {
    servers.map { scope.async { it.ping = getPing(it) } }.awaitAll()
    // Pings of zero or below count as failures, so if every entry fails, result becomes null.
    val result = servers.filter {
        it.ping > 0
    }.minByOrNull { it.ping }
    AppLogger.e("HSH", "FILTER: ${result?.ping}")
    this.result = result
}
