package com.garnobex.freevpn.dto

/**
 * One server imported from a share link. remarks is the link's name, which names the country;
 * settings holds the link's query settings (type, security, sni, path, host, flow, ...).
 */
data class ServerConfig(
    val protocol: String,
    val remarks: String,
    val address: String,
    val port: Int,
    val id: String,
    val settings: Map<String, String> = emptyMap(),
    val subscriptionId: String = ""
)
