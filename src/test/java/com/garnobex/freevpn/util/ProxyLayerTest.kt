/*
 * Covers the layer that turns share links into stored server configs and those configs into core
 * JSON. import() runs AngConfigManager.importConfig under the fixed guid "guid" and returns the
 * stored config on success, or null otherwise. The tests then build core configs with
 * V2rayConfigUtil.getV2rayConfig, check their inbounds, outbound, routing and DNS against settings
 * stored by updatePrefsKeyValues, and measure a real ping with SpeedtestUtil.
 */
package com.garnobex.freevpn.util

import com.garnobex.freevpn.AndroidHost
import com.garnobex.freevpn.custom.util.updatePrefsKeyValues
import com.garnobex.freevpn.exampleData
import java.net.ServerSocket
import java.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProxyLayerTest {
    private val host = AndroidHost()

    /**
     * Every import uses the same guid, so each one replaces the previous config and the server
     * list keeps a single entry.
     */
    private fun import(link: String) = AngConfigManager.importConfig(link, "", "guid").let {
        if (it) MmkvManager.decodeServerConfig("guid") else null
    }

    @Test
    fun `each share link form is imported, anything else is not`() {
        // A vmess link carries Base64 JSON: ps becomes the remarks, add the address, net the type
        // and tls the security.
        val vmessJson = """{"v":"2","ps":"germany","add":"10.0.0.1","port":"443","id":"uuid-1","aid":"0","net":"ws","path":"/ws","host":"h.example","tls":"tls"}"""
        val vmess = import("vmess://" + Base64.getEncoder().encodeToString(vmessJson.toByteArray()))!!
        assertEquals(listOf("vmess", "germany", "10.0.0.1", "443", "uuid-1", "ws", "tls"),
            listOf(vmess.protocol, vmess.remarks, vmess.address, vmess.port.toString(), vmess.id, vmess.settings["type"], vmess.settings["security"]))

        // The brackets around the IPv6 host are stripped, and the percent-encoded fragment becomes
        // the remarks "japan tokyo".
        val vless = import("vless://uuid-2@[2001:db8::1]:8443?type=grpc&security=reality&sni=a.example#japan%20tokyo")!!
        assertEquals(listOf("vless", "japan tokyo", "2001:db8::1", "8443", "uuid-2", "a.example"),
            listOf(vless.protocol, vless.remarks, vless.address, vless.port.toString(), vless.id, vless.settings["sni"]))

        val trojan = import("trojan://secret@t.example:443?security=tls#uk")!!
        assertEquals(listOf("trojan", "uk", "secret"), listOf(trojan.protocol, trojan.remarks, trojan.id))

        // The newer shadowsocks form puts URL-safe, unpadded Base64 of method:password before the
        // @; the method goes into settings and the password into id.
        val userInfo = Base64.getUrlEncoder().withoutPadding().encodeToString("aes-256-gcm:pass".toByteArray())
        val ss = import("ss://$userInfo@s.example:8388#france")!!
        assertEquals(listOf("shadowsocks", "france", "pass", "aes-256-gcm"), listOf(ss.protocol, ss.remarks, ss.id, ss.settings["method"]))
        // The legacy form encodes method:password@host:port as a single Base64 block, with only
        // the fragment left in plain text.
        val legacy = import("ss://" + Base64.getEncoder().encodeToString("chacha20-ietf-poly1305:pw@l.example:8389".toByteArray()) + "#canada")!!
        assertEquals(listOf("l.example", "8389", "pw", "canada"), listOf(legacy.address, legacy.port.toString(), legacy.id, legacy.remarks))
        assertEquals(listOf("guid"), MmkvManager.decodeServerList())

        // An unknown scheme and a vless link without a port are both rejected and store nothing,
        // so the list is still ["guid"].
        assertFalse(AngConfigManager.importConfig("http://not-a-server", "", null))
        assertFalse(AngConfigManager.importConfig("vless://no-port@host#x", "", null))
        assertEquals(listOf("guid"), MmkvManager.decodeServerList())
    }

    @Test
    fun `the core config carries the server, the ports, routing and DNS from the stored settings`() {
        host.await { host.app.updatePrefsKeyValues(exampleData()) }
        AngConfigManager.importConfig(exampleData().extraConfigs[0], "", "guid")
        val config = JSONObject(V2rayConfigUtil.getV2rayConfig(host.app, "guid").content)

        val inbounds = config.getJSONArray("inbounds")
        // The two inbound ports, 10808 then 10809, come from the settings stored above, in that
        // order.
        assertEquals(10808, inbounds.getJSONObject(0).getInt("port"))
        assertEquals(10809, inbounds.getJSONObject(1).getInt("port"))
        val server = config.getJSONArray("outbounds").getJSONObject(0).getJSONObject("settings").getJSONArray("vnext").getJSONObject(0)
        assertEquals("127.0.0.1", server.getString("address"))
        assertEquals(8443, server.getInt("port"))
        val routing = config.getJSONObject("routing")
        assertEquals("IPIfNonMatch", routing.getString("domainStrategy"))
        // Each rule is reduced to an "outboundTag kind values" string so all three rules, and
        // their order, are checked in one comparison: proxy by domain, direct by IP, block by ad
        // category.
        assertEquals(
            "[proxy domain [\"domain:example.org\"], direct ip [\"geoip:private\",\"192.168.0.0\\/16\"], block domain [\"geosite:category-ads\"]]",
            (0 until routing.getJSONArray("rules").length()).map { routing.getJSONArray("rules").getJSONObject(it) }
                .map { "${it.getString("outboundTag")} ${if (it.has("ip")) "ip ${it.get("ip")}" else "domain ${it.get("domain")}"}" }.toString()
        )
        assertEquals("1.1.1.1", config.getJSONObject("dns").getJSONArray("servers").getString(0))
        // A guid with no stored config gives a result whose status is false.
        assertFalse(V2rayConfigUtil.getV2rayConfig(host.app, "missing").status)
    }

    @Test
    fun `a ping measures a reachable server and gives -1 for an unreachable one`() {
        // ServerSocket(0) binds a free port and listens on it, so the ping can connect and returns
        // a positive time.
        ServerSocket(0).use { listener ->
            AngConfigManager.importConfig("trojan://pw@127.0.0.1:${listener.localPort}#uk", "", "up")
            assertTrue(SpeedtestUtil.realPing(V2rayConfigUtil.getV2rayConfig(host.app, "up").content) > 0)
        }
        // The socket is closed once use ends, so nothing listens on that port and realPing returns
        // -1.
        val closed = ServerSocket(0).use { it.localPort }
        AngConfigManager.importConfig("trojan://pw@127.0.0.1:$closed#uk", "", "down")
        assertEquals(-1L, SpeedtestUtil.realPing(V2rayConfigUtil.getV2rayConfig(host.app, "down").content))
    }
}
