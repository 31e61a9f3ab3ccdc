/*
 * Gson maps routing JSON here: a domain strategy string and two rule groups, under exact
 * snake_case keys.
 */
package com.garnobex.freevpn.custom.data

import com.google.gson.annotations.SerializedName

data class Routing(
    @SerializedName("domain_strategy")
    val domainStrategy: String,
    @SerializedName("custom_rules")
    val customRules: CustomRules,
    @SerializedName("predifined_rules")
    val predifinedRules: PredifinedRules
)
