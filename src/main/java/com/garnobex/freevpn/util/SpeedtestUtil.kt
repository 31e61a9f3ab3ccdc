package com.garnobex.freevpn.util

import com.garnobex.freevpn.custom.util.AppLogger
import libv2ray.Libv2ray

/**
 * Delay tests through the core.
 */
object SpeedtestUtil {
    /** The delay in ms to the config's outbound, -1 when it cannot be reached. */
    fun realPing(config: String): Long = try {
        // Any exception from the core, a bad config included, becomes -1 and never reaches the
        // caller.
        Libv2ray.measureOutboundDelay(config)
    } catch (e: Exception) {
        AppLogger.d("HSH", "ping failed: ${e.message}")
        -1L
    }
}
