/*
 * Holds rule strings plus the selected one, read from selected_rule.
 */
package com.garnobex.freevpn.custom.data

import com.google.gson.annotations.SerializedName

data class PredifinedRules(
    val rules: List<String>,
    @SerializedName("selected_rule")
    val selectedRule: String
)
