/*
 * Stand-in for the proxy core (the V2Ray/Xray engine of AndroidLibXrayLite, not served here and far
 * larger than its callers). It takes the core's JSON config, starts and stops, and measures an
 * outbound's delay as a real TCP connection to that outbound's address and port; it forwards no
 * traffic.
 */
package libv2ray

import java.net.InetSocketAddress
import java.net.Socket
import org.json.JSONObject

object Libv2ray {
    private const val TIMEOUT_MS = 3000

    fun newV2RayPoint() = V2RayPoint()

    /** The delay in ms of a TCP connection to the config's first outbound; throws when it fails. */
    fun measureOutboundDelay(config: String): Long {
        val (address, port) = firstOutbound(config)
        val start = System.nanoTime()
        Socket().use { it.connect(InetSocketAddress(address, port), TIMEOUT_MS) }
        return maxOf(1L, (System.nanoTime() - start) / 1_000_000)
    }

    internal fun firstOutbound(config: String): Pair<String, Int> {
        val settings = JSONObject(config).getJSONArray("outbounds").getJSONObject(0).getJSONObject("settings")
        val server = (settings.optJSONArray("vnext") ?: settings.getJSONArray("servers")).getJSONObject(0)
        return server.getString("address") to server.getInt("port")
    }
}

class V2RayPoint internal constructor() {
    var configureFileContent: String = ""
    var isRunning: Boolean = false
        private set

    fun runLoop() {
        // Starts no core; it only fails when the config has no first outbound.
        Libv2ray.firstOutbound(configureFileContent)
        isRunning = true
    }

    fun stopLoop() {
        isRunning = false
    }
}
