/*
 * Holds an id and a nullable on flag that defaults to false.
 */
package com.garnobex.freevpn.custom.data

data class AdmobItem(val id: String, val on: Boolean? = false)
