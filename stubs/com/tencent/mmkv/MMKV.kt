/*
 * Stand-in for Tencent's MMKV key-value store: its aar is served, but its native library loads on
 * Android devices only. The members that the app calls, handing the storage on to Android's
 * SharedPreferences, one file per store id.
 */
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val mmapID: String) {

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        const val MULTI_PROCESS_MODE = 2

        private lateinit var context: Context

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return this.context.filesDir.absolutePath
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int): MMKV = MMKV(mmapID)
    }

    // Looked up on each call, so a store held since before a new initialize reads the same file.
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE)

    private fun edit(block: SharedPreferences.Editor.() -> Unit): Boolean {
        // Always reports success, where MMKV returns false on a failed write.
        preferences.edit().apply(block).apply()
        return true
    }

    fun encode(key: String, value: String?) = edit { putString(key, value) }
    fun encode(key: String, value: Boolean) = edit { putBoolean(key, value) }
    fun encode(key: String, value: Int) = edit { putInt(key, value) }
    fun encode(key: String, value: Long) = edit { putLong(key, value) }
    fun encode(key: String, value: Set<String>?) = edit { putStringSet(key, value) }

    fun putBoolean(key: String, value: Boolean): MMKV = also { encode(key, value) }

    fun decodeString(key: String, defaultValue: String? = null): String? = preferences.getString(key, defaultValue)
    fun decodeStringSet(key: String): Set<String>? = preferences.getStringSet(key, null)
    fun decodeBool(key: String, defaultValue: Boolean = false) = preferences.getBoolean(key, defaultValue)
    fun decodeInt(key: String, defaultValue: Int = 0) = preferences.getInt(key, defaultValue)
    fun decodeLong(key: String, defaultValue: Long = 0L) = preferences.getLong(key, defaultValue)

    fun remove(key: String): MMKV = also { edit { remove(key) } }
}
