/*
 * Lists two ad placements, SPLASH and MAIN.
 */
package com.garnobex.freevpn.custom.ui

enum class AdLocation {
    SPLASH,
    MAIN
}
