package com.garnobex.freevpn.custom.ui

/**
 * The confirm dialog's answer.
 */
interface OnActionSubmitListener {
    /**
     * PanelFragment dismisses the dialog itself in onSubmit, before it stops the service.
     */
    fun onSubmit()

    fun onCancel()
}
