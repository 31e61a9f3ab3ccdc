/*
 * Holds a single string value under the field name data.
 */
package com.garnobex.freevpn.custom.api

data class DataString(val data: String)
