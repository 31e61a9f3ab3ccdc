/*
 * Sealed result states; only Success and Error carry data or a message.
 */
package com.garnobex.freevpn.custom.api

sealed class Status<T>(val data: T? = null, val message: String? = null) {
    class Initial<T> : Status<T>()
    class Loading<T> : Status<T>()
    class Success<T>(data: T?, message: String? = null) : Status<T>(data, message)
    class Error<T>(message: String) : Status<T>(message = message)
}
