/*
 * Reads the server by guid from MmkvManager. Its port, routing and DNS choices come from Android's
 * default SharedPreferences, not MmkvManager's SETTING store. The proxy outbound comes first,
 * followed by direct and block, which routing rules reach by tag. Each comma-separated routing
 * preference becomes rules, with entries sorted into domains and IPs by IP_ENTRY.
 */
package com.garnobex.freevpn.util

import android.content.Context
import androidx.preference.PreferenceManager
import com.garnobex.freevpn.dto.ServerConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the core's JSON config for a stored server: its outbound, the socks and http inbounds on
 * the ports the settings give, routing and DNS from the settings that updatePrefsKeyValues writes.
 */
object V2rayConfigUtil {
    /**
     * status is false, with empty content, only when the guid has no stored config.
     */
    data class Result(val status: Boolean, val content: String)

    private val IP_ENTRY = Regex("""^(geoip:.*|[0-9.]+(/\d+)?|[0-9a-fA-F:]*:[0-9a-fA-F:]*(/\d+)?)$""")

    fun getV2rayConfig(context: Context, guid: String): Result {
        val config = MmkvManager.decodeServerConfig(guid) ?: return Result(false, "")
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        /**
         * A missing or blank preference falls back to the default. A non-numeric port string then
         * makes toInt throw NumberFormatException out of this method.
         */
        fun pref(key: String, default: String) = prefs.getString(key, null)?.takeIf { it.isNotBlank() } ?: default

        val inbounds = JSONArray()
            .put(inbound("socks", pref("pref_socks_port", "10808").toInt()).put("settings", JSONObject().put("auth", "noauth").put("udp", true)))
            .put(inbound("http", pref("pref_http_port", "10809").toInt()))
        val outbounds = JSONArray()
            .put(outbound(config, prefs.getBoolean("pref_allow_insecure", false)))
            .put(JSONObject().put("tag", "direct").put("protocol", "freedom"))
            .put(JSONObject().put("tag", "block").put("protocol", "blackhole"))
        val rules = JSONArray()
        listOf("pref_v2ray_routing_agent" to "proxy", "pref_v2ray_routing_direct" to "direct", "pref_v2ray_routing_blocked" to "block")
            .forEach { (key, tag) -> addRules(rules, pref(key, "").split(',').map { it.trim() }.filter { it.isNotEmpty() }, tag) }
        val routing = JSONObject().put("domainStrategy", pref("pref_routing_domain_strategy", "IPIfNonMatch")).put("rules", rules)
        val dns = JSONObject().put("servers", JSONArray(pref("pref_remote_dns", "1.1.1.1").split(',').map { it.trim() }))

        val root = JSONObject()
            .put("log", JSONObject().put("loglevel", "warning"))
            .put("inbounds", inbounds)
            .put("outbounds", outbounds)
            .put("routing", routing)
            .put("dns", dns)
        return Result(true, root.toString())
    }

    private fun inbound(protocol: String, port: Int) =
        JSONObject().put("tag", protocol).put("protocol", protocol).put("listen", "127.0.0.1").put("port", port)

    /**
     * Within one tag the domain rule goes in before the IP rule, and a side with no entries adds
     * no rule.
     */
    private fun addRules(rules: JSONArray, entries: List<String>, tag: String) {
        val (ips, domains) = entries.partition { IP_ENTRY.matches(it) }
        if (domains.isNotEmpty()) rules.put(JSONObject().put("type", "field").put("outboundTag", tag).put("domain", JSONArray(domains)))
        if (ips.isNotEmpty()) rules.put(JSONObject().put("type", "field").put("outboundTag", tag).put("ip", JSONArray(ips)))
    }

    private fun outbound(config: ServerConfig, allowInsecure: Boolean): JSONObject {
        val s = config.settings
        val server = JSONObject().put("address", config.address).put("port", config.port)
        // server is one JSONObject that each branch extends in place before nesting it. In the
        // last branch a missing method leaves the key absent, because org.json's put drops null
        // values.
        val settings = when (config.protocol) {
            "vmess" -> JSONObject().put("vnext", JSONArray().put(server.put("users", JSONArray().put(
                JSONObject().put("id", config.id).put("alterId", s["alterId"]?.toIntOrNull() ?: 0).put("security", s["encryption"] ?: "auto")))))
            "vless" -> JSONObject().put("vnext", JSONArray().put(server.put("users", JSONArray().put(
                JSONObject().put("id", config.id).put("encryption", s["encryption"] ?: "none").put("flow", s["flow"] ?: "")))))
            "trojan" -> JSONObject().put("servers", JSONArray().put(server.put("password", config.id)))
            else -> JSONObject().put("servers", JSONArray().put(server.put("password", config.id).put("method", s["method"])))
        }
        val stream = JSONObject().put("network", s["type"] ?: "tcp").put("security", s["security"] ?: "")
        // The settings key is named after the security value, giving tlsSettings or
        // realitySettings. serverName falls back from sni to host to the server address.
        if (s["security"] == "tls" || s["security"] == "reality") {
            stream.put("${s["security"]}Settings", JSONObject().put("serverName", s["sni"] ?: s["host"] ?: config.address).put("allowInsecure", allowInsecure))
        }
        if (s["type"] == "ws") stream.put("wsSettings", JSONObject().put("path", s["path"] ?: "/").put("headers", JSONObject().put("Host", s["host"] ?: "")))
        return JSONObject().put("tag", "proxy").put("protocol", config.protocol).put("settings", settings).put("streamSettings", stream)
    }
}
