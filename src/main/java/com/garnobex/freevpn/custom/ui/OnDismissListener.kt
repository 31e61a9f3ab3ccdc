package com.garnobex.freevpn.custom.ui

/**
 * onLoaded runs each time the connecting dialog starts; onDismiss when Back asks to cancel.
 */
interface OnDismissListener {
    fun onLoaded()

    /**
     * HomeFragment cancels the pending connection and its ad wait here.
     */
    fun onDismiss()
}
