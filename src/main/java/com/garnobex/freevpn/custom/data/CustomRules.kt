/*
 * Three Gson-mapped string lists, named in JSON as proxy, direct and blocked URL or IP entries.
 */
package com.garnobex.freevpn.custom.data

import com.google.gson.annotations.SerializedName

data class CustomRules(
    @SerializedName("proxy_url_ip")
    val proxyUrlIp: List<String>,
    @SerializedName("direct_url_ip")
    val directUrlIp: List<String>,
    @SerializedName("blocked_url_ip")
    val blockedUrlIp: List<String>
)
