/*
 * Stores each server config as Gson JSON in the main store, keyed by its guid. A JSON guid list
 * acts as the index: encodeServerConfig keeps it in step and removeAllServer walks it. Settings
 * are typed values in a separate store opened in multi-process mode.
 */
package com.garnobex.freevpn.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.garnobex.freevpn.custom.data.Data
import com.garnobex.freevpn.custom.ui.MainStorageFactory
import com.garnobex.freevpn.dto.ServerConfig

/**
 * Servers live in the "MAIN" store (the one MainStorageFactory builds): the guid list under KEY_SERVER_LIST, each config as JSON under
 * its guid, the chosen one under KEY_SELECTED_SERVER. Settings live in the "SETTING" store.
 */
object MmkvManager {
    const val ID_MAIN = "MAIN"
    const val ID_SETTING = "SETTING"
    private const val KEY_SERVER_LIST = "ANG_CONFIGS"
    private const val KEY_SELECTED_SERVER = "SELECTED_SERVER"
    private const val KEY_APP_DATA = "APP_DATA"

    /**
     * Both stores open on first use, so nothing touches storage until a method here runs.
     */
    private val mainStorage by lazy { MainStorageFactory() }
    private val settingsStorage by lazy { MMKV.mmkvWithID(ID_SETTING, MMKV.MULTI_PROCESS_MODE) }

    fun decodeServerList(): MutableList<String> {
        // A missing list reads as a new empty list. Each call returns a fresh mutable list, so
        // changing it does not write back.
        val json = mainStorage.decodeString(KEY_SERVER_LIST) ?: return mutableListOf()
        return Gson().fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
    }

    /**
     * The config is written before its guid joins the list. Encoding a guid that is already listed
     * overwrites the JSON without adding a duplicate entry.
     */
    fun encodeServerConfig(guid: String, config: ServerConfig) {
        mainStorage.encode(guid, Gson().toJson(config))
        val list = decodeServerList()
        if (!list.contains(guid)) {
            list.add(guid)
            mainStorage.encode(KEY_SERVER_LIST, Gson().toJson(list))
        }
    }

    fun decodeServerConfig(guid: String): ServerConfig? =
        mainStorage.decodeString(guid)?.let { Gson().fromJson(it, ServerConfig::class.java) }

    /**
     * Removes each listed config and then the index. The selected guid stays stored, and
     * decodeServerConfig gives null for it afterwards.
     */
    fun removeAllServer() {
        decodeServerList().forEach { mainStorage.remove(it) }
        mainStorage.remove(KEY_SERVER_LIST)
    }

    fun getSelectServer(): String? = mainStorage.decodeString(KEY_SELECTED_SERVER)

    fun setSelectServer(guid: String) {
        mainStorage.encode(KEY_SELECTED_SERVER, guid)
    }

    fun encodeSettings(key: String, value: String) = settingsStorage.encode(key, value)
    fun encodeSettings(key: String, value: Boolean) = settingsStorage.encode(key, value)
    fun encodeSettings(key: String, value: Int) = settingsStorage.encode(key, value)
    fun encodeSettings(key: String, value: Long) = settingsStorage.encode(key, value)
    fun encodeSettings(key: String, value: Set<String>) = settingsStorage.encode(key, value)

    fun decodeSettingsBool(key: String, defaultValue: Boolean) = settingsStorage.decodeBool(key, defaultValue)
    fun decodeSettingsInt(key: String, defaultValue: Int) = settingsStorage.decodeInt(key, defaultValue)
    /**
     * A missing key reads as an empty set rather than null.
     */
    fun decodeSettingsStringSet(key: String): Set<String> = settingsStorage.decodeStringSet(key) ?: emptySet()

    fun encodeAppData(data: Data) = mainStorage.encode(KEY_APP_DATA, Gson().toJson(data))
}
