/*
 * Forwards each call to android.util.Log at debug, info or error level; e alone accepts a
 * throwable, null by default.
 */
package com.garnobex.freevpn.custom.util

import android.util.Log

/**
 * Logs through android.util.Log under the caller's tag.
 */
object AppLogger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
