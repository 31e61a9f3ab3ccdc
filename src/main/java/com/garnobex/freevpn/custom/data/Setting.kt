/*
 * Holds a settings JSON object that Gson deserializes into read-only properties, with a nested
 * Routing object under the routing key. Annotated properties read exactly the key they name,
 * including mixed-case keys such as VPN_DNS and TCP_Connections. Unannotated ones such as
 * sniffing, mux, fragment and mode use the property name itself as the key.
 */
package com.garnobex.freevpn.custom.data

import com.google.gson.annotations.SerializedName

/**
 * Types follow the JSON: most numeric values are Int, httpPort is Long, fragmentLength and
 * fragmentInterval are strings, and perAppProxy's false default comes from the Kotlin constructor.
 */
data class Setting(
    val sniffing: Int,
    @SerializedName("VPN_DNS")
    val vpnDns: String,
    @SerializedName("local_dns")
    val localDns: Int,
    @SerializedName("fake_dns")
    val fakeDns: Int,
    @SerializedName("local_dns_port")
    val localDnsPort: Int,
    val mux: Int,
    @SerializedName("TCP_Connections")
    val tcoConnections: Int,
    @SerializedName("XUDP_Connections")
    val xudpConnections: Int,
    @SerializedName("QUIC")
    val quic: String,
    val fragment: Int,
    @SerializedName("fragment_length")
    val fragmentLength: String,
    @SerializedName("fragment_interval")
    val fragmentInterval: String,
    @SerializedName("auto_update_subscription")
    val autoUpdateSubscription: Int,
    @SerializedName("update_subscription_interval")
    val updateSubscriptionInterval: Int,
    @SerializedName("prefer_ipv6")
    val preferIpv6: Int,
    @SerializedName("allow_insecure")
    val allowInsecure: Int,
    @SerializedName("socket5_port")
    val socket5Port: Int,
    @SerializedName("http_port")
    val httpPort: Long,
    @SerializedName("remote_dns")
    val remoteDns: String,
    @SerializedName("domestic_dns")
    val domesticDns: String,
    val mode: String,
    @SerializedName("per_app_proxy")
    val perAppProxy: Boolean = false,
    val routing: Routing
)
