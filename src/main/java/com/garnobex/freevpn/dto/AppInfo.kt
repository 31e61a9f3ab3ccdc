package com.garnobex.freevpn.dto

import android.graphics.drawable.Drawable

/**
 * An installed app that may use the network; isSelected when it is in the per-app proxy set.
 */
data class AppInfo(
    val appName: String,
    val packageName: String,
    val appIcon: Drawable,
    var isSelected: Boolean
)
