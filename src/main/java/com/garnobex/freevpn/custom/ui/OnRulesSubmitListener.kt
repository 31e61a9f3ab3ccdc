package com.garnobex.freevpn.custom.ui

/**
 * Called when the user agrees to the rules.
 */
fun interface OnRulesSubmitListener {
    /**
     * A fun interface, so a Kotlin lambda can stand in for it.
     */
    fun onRulesSubmit()
}
