/*
 * The connection states shared across the app, starting from INITIAL.
 */
package com.garnobex.freevpn.custom.util

enum class ConnectionStatus{
    INITIAL, CONNECTING, CONNECTED, DISCONNECTED
}
