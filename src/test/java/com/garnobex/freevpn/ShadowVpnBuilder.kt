package com.garnobex.freevpn

import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The host's side of VpnService.Builder, which Robolectric does not give (its address parsing is
 * Android's own): it records what the app asks of the interface and hands out a file as the tunnel.
 */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    /**
     * Robolectric fills this with the builder being shadowed. Each recording method returns it so
     * chained calls keep working.
     */
    @RealObject
    private lateinit var builder: VpnService.Builder
    val addresses = mutableListOf<String>()
    val allowed = mutableListOf<String>()
    val disallowed = mutableListOf<String>()

    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder = builder.also { addresses += "$address/$prefixLength" }

    /**
     * Routes are accepted and dropped. Only addresses and app lists are kept.
     */
    @Implementation
    fun addRoute(address: String, prefixLength: Int): VpnService.Builder = builder

    @Implementation
    fun addAllowedApplication(packageName: String): VpnService.Builder = builder.also { allowed += packageName }

    @Implementation
    fun addDisallowedApplication(packageName: String): VpnService.Builder = builder.also { disallowed += packageName }

    @Implementation
    fun establish(): ParcelFileDescriptor {
        // Set before the file is opened, so the builder is reachable even if opening throws.
        last = this
        // A temp file is handed out as the tunnel. deleteOnExit removes it when the JVM ends, not
        // when the descriptor closes.
        val tunnel = File.createTempFile("tun", null).apply { deleteOnExit() }
        return ParcelFileDescriptor.open(tunnel, ParcelFileDescriptor.MODE_READ_WRITE)
    }

    companion object {
        /** The builder of the last established interface. */
        var last: ShadowVpnBuilder? = null
    }
}
