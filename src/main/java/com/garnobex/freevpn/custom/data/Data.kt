/*
 * Holds the app's configuration as read from JSON by Gson: config string lists, several AdmobItem
 * slots, timing values, two Dialog definitions, a Setting and a country code.
 */
package com.garnobex.freevpn.custom.data

import com.google.gson.annotations.SerializedName

/**
 * Annotated fields read the quoted JSON key, and the others (configs, extraConfigs, switch) use
 * the property name. splashConfigs is the only list typed as nullable.
 */
data class Data(
    var configs: ArrayList<String>,
    @SerializedName("spl_config")
    var splashConfigs: List<String>?,
    @SerializedName("extra_configs")
    var extraConfigs: List<String>,
    @SerializedName("spl_ad")
    val splashAdLoadTime: Int,
    @SerializedName("spl_load")
    val loadSplashAd: Boolean,
    val switch: AdmobItem,
    @SerializedName("AC")
    val ac: AdmobItem,
    @SerializedName("BC")
    val mainAd: AdmobItem,
    @SerializedName("splash")
    val splashAd: AdmobItem,
    @SerializedName("Reward")
    val reward: AdmobItem,
    @SerializedName("load_ad_time")
    val loadAdTime: Int,
    @SerializedName("connection_time")
    val connectionTime: Int,
    @SerializedName("show_timer")
    val showTimer: Boolean,
    @SerializedName("splash_dialog")
    val splashDialog: Dialog,
    @SerializedName("connected_dialog")
    val connectedDialog: Dialog,
    @SerializedName("app_settings")
    val appSettings: Setting,
    @SerializedName("country_location")
    val countryCode: String
)
