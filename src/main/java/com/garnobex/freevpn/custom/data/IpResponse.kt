/*
 * Pairs an IP address with a country, both non-null strings.
 */
package com.garnobex.freevpn.custom.data

data class IpResponse(
    val ip: String,
    val country: String
)
