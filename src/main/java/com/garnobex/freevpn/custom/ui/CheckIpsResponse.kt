package com.garnobex.freevpn.custom.ui

/**
 * A null response also drops the host from servers; the null is still returned to the caller.
 */
internal fun SplashViewModel.checkIpsResponse(server: String, response: String?): String? {
    // Check if response is missing
    if (response == null) {
        // Remove this host from servers as it's not valid
        servers.remove(server)
    }
    return response
}
