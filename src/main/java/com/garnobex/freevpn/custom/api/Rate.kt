/*
 * Gson field names differ from the property names: comment maps to feedback, and stars has no
 * range check.
 */
package com.garnobex.freevpn.custom.api

import com.google.gson.annotations.SerializedName

data class Rate(
    @SerializedName("android_version")
    val androidVersion: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("device_model")
    val deviceModel: String,
    @SerializedName("feedback")
    val comment: String,
    @SerializedName("stars")
    val stars: Int
)
