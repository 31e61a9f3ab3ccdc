/*
 * Signals lost connectivity as an IOException whose message comes from a localized string
 * resource.
 */
package com.garnobex.freevpn.util

import android.content.Context
import com.garnobex.freevpn.R
import java.io.IOException

class NoConnectivityException(val context: Context, val lang: String) : IOException() {

    /**
     * Only lang exactly "fa" picks check_net_fa; any other value, such as "en", gets check_net.
     */
    override val message: String
        get() = context.getString(if (lang == "fa") R.string.check_net_fa else R.string.check_net)
}
