package com.garnobex.freevpn.custom.ui

import com.garnobex.freevpn.dto.ServersCache

/**
 * Called with the server that was picked in the list.
 */
fun interface OnServerClickListener {
    /**
     * ServersFragment also passes its fastest-server row, whose guid matches no stored server.
     */
    fun onServerClick(serversCache: ServersCache)
}
