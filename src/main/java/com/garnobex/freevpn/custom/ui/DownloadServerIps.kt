/*
 * Returns the downloaded file body as text, or null when absent.
 */
package com.garnobex.freevpn.custom.ui

internal suspend fun SplashViewModel.downloadServerIps(server : String): String? {
    return apiService.downloadFile(server).body()?.string()
}
