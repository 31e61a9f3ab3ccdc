package com.garnobex.freevpn.custom.ui

/**
 * The update dialog's two buttons. The link is null when the dialog had none.
 */
interface OnOptionsClickListener {
    /**
     * Check the link for null before opening it.
     */
    fun onDownloadClick(link: String?)

    fun onSkipClick()
}
