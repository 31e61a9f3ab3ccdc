package com.garnobex.freevpn.custom.util

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link span drawn without its underline.
 */
class URLSpanNoUnderline(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super, which turns the underline on; setting it earlier would be overwritten.
        ds.isUnderlineText = false
    }
}
