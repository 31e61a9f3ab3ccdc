package com.garnobex.freevpn.dto

/**
 * A stored server with its last measured delay in ms: 0 until measured, -1 when it failed.
 */
data class ServersCache(val guid: String, val config: ServerConfig) {
    /**
     * Outside the constructor, so equals, hashCode and copy ignore it.
     */
    var ping: Long = 0L
}
