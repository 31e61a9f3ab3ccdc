package com.garnobex.freevpn.util

import com.google.gson.JsonParser
import com.garnobex.freevpn.custom.util.AppLogger
import com.garnobex.freevpn.dto.ServerConfig
import java.net.URI
import java.util.Base64
import java.util.UUID

/**
 * Turns share links into stored servers: vmess:// (Base64 JSON) and the URI form of vless://,
 * trojan:// and ss://, the link's name (after #) as the remarks.
 */
object AngConfigManager {

    /**
     * Stores one link as a server under [guid], or under a new guid when it is null, and adds it to
     * the server list. Returns false, storing nothing, for a link it cannot read.
     */
    fun importConfig(text: String, subscriptionId: String, guid: String?): Boolean {
        val config = try {
            // Any exception while reading, such as a bad port, URI or Base64, counts as an
            // unreadable link.
            parse(text.trim())
        } catch (e: Exception) {
            AppLogger.e("HSH", "import failed: $text", e)
            null
        } ?: return false
        // A new guid is a random UUID without its dashes, 32 hex characters.
        MmkvManager.encodeServerConfig(guid ?: UUID.randomUUID().toString().replace("-", ""), config.copy(subscriptionId = subscriptionId))
        return true
    }

    private fun parse(link: String): ServerConfig? = when {
        link.startsWith("vmess://") -> vmess(link)
        // An invalid link makes URI throw URISyntaxException, which importConfig turns into false.
        link.startsWith("vless://") -> fromUri("vless", URI(link))
        link.startsWith("trojan://") -> fromUri("trojan", URI(link))
        link.startsWith("ss://") -> shadowsocks(link)
        else -> null
    }

    private fun vmess(link: String): ServerConfig {
        val json = JsonParser.parseString(decodeBase64(link.removePrefix("vmess://"))).asJsonObject
        // Missing or JSON null fields read as an empty string.
        fun field(name: String) = json.get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val settings = mapOf(
            "type" to field("net"), "headerType" to field("type"), "host" to field("host"), "path" to field("path"),
            "security" to field("tls"), "sni" to field("sni"), "alterId" to field("aid"), "encryption" to field("scy")
        ).filterValues { it.isNotEmpty() }
        // A missing or non-numeric port throws NumberFormatException here.
        return ServerConfig("vmess", field("ps"), field("add"), field("port").toInt(), field("id"), settings)
    }

    private fun fromUri(protocol: String, uri: URI): ServerConfig {
        // Pairs without '=' are dropped, and a repeated key keeps its last value.
        val settings = uri.rawQuery.orEmpty().split('&').filter { it.contains('=') }.associate {
            it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        // An absent port (-1), host or user info fails with IllegalArgumentException.
        require(uri.port > 0 && !uri.host.isNullOrEmpty() && !uri.userInfo.isNullOrEmpty())
        // IPv6 hosts lose their brackets: [::1] becomes ::1.
        return ServerConfig(protocol, uri.fragment.orEmpty(), uri.host.removeSurrounding("[", "]"), uri.port, uri.userInfo, settings)
    }

    /** SIP002 (ss://base64(method:password)@host:port#name) and the older all-Base64 form. */
    private fun shadowsocks(link: String): ServerConfig {
        var uri = URI(link)
        // No port means the all-Base64 form: decode the part before # and add the name back.
        if (uri.port == -1) {
            val name = link.substringAfter('#', "")
            uri = URI("ss://" + decodeBase64(link.removePrefix("ss://").substringBefore('#')) + if (name.isEmpty()) "" else "#$name")
        }
        // SIP002 user info is Base64 unless it already holds a colon.
        val userInfo = uri.userInfo.let { if (it.contains(':')) it else decodeBase64(it) }
        val config = fromUri("shadowsocks", uri)
        // User info "m:p" gives id "p" and method "m".
        return config.copy(id = userInfo.substringAfter(':'), settings = config.settings + ("method" to userInfo.substringBefore(':')))
    }

    private fun decodeBase64(text: String): String {
        // URL-safe characters map to the standard alphabet and the padding is rebuilt: 6
        // characters are padded to 8.
        val standard = text.trim().replace('-', '+').replace('_', '/').trimEnd('=')
        return String(Base64.getDecoder().decode(standard.padEnd((standard.length + 3) / 4 * 4, '=')))
    }
}
