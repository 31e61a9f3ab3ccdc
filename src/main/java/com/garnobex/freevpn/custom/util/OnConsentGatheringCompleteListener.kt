/*
 * Declares two callbacks: one receives a nullable error text, the other a nullable success
 * message.
 */
package com.garnobex.freevpn.custom.util

interface OnConsentGatheringCompleteListener {
    fun doOnError(error: String?)
    fun doOnSuccess(message: String?)
}
