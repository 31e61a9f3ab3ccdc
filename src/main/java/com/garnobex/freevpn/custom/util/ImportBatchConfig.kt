package com.garnobex.freevpn.custom.util

import com.garnobex.freevpn.util.AngConfigManager

/**
 * Imports each line of [text] as a server; onSuccess runs when at least one was imported,
 * onError otherwise.
 */
suspend fun importBatchConfig(text: String, onSuccess: suspend () -> Unit, onError: suspend (String) -> Unit) {
    // Blank lines are skipped and a rejected line is only left uncounted: three links with one
    // unreadable give 2, so onSuccess runs.
    val imported = text.lines().filter { it.isNotBlank() }.count { AngConfigManager.importConfig(it, "", null) }
    if (imported > 0) onSuccess() else onError("No server could be imported")
}
