/*
 * Supplies the multi-process MMKV instance with ID MAIN on each call.
 */
package com.garnobex.freevpn.custom.ui

import com.tencent.mmkv.MMKV

internal object MainStorageFactory : () -> MMKV {
    override operator fun invoke(): MMKV {
        return MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE)
    }
}
