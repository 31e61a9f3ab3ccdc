package com.garnobex.freevpn.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.garnobex.freevpn.service.V2RayVpnService
import java.io.File
import java.util.Locale

object Utils {
    /** The system's own locale, whatever language the app itself uses. */
    val sysLocale: Locale
        get() = Resources.getSystem().configuration.locales[0]

    fun stopVService(context: Context) {
        context.stopService(Intent(context, V2RayVpnService::class.java))
    }

    /** The folder of the user's geo assets (geoip.dat, geosite.dat), made when missing. */
    fun userAssetPath(context: Context): String {
        // Internal files are used when getExternalFilesDir gives null. mkdirs does nothing when
        // the folder already exists.
        val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, "assets")
        folder.mkdirs()
        return folder.absolutePath
    }
}
