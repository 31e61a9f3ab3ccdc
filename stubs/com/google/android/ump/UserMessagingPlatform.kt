/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump, not served here): the
 * members that the app calls. There is no consent server: an update succeeds, no form is required,
 * so once updated, ads may be requested.
 */
package com.google.android.ump

import android.app.Activity
import android.content.Context

class FormError(val errorCode: Int, val message: String)

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}

class ConsentInformation internal constructor() {
    enum class PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    private var updated = false

    val privacyOptionsRequirementStatus: PrivacyOptionsRequirementStatus
        get() = if (updated) PrivacyOptionsRequirementStatus.NOT_REQUIRED else PrivacyOptionsRequirementStatus.UNKNOWN

    fun canRequestAds() = updated

    fun requestConsentInfoUpdate(
        activity: Activity,
        parameters: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    ) {
        // Succeeds at once on every call, never calling onFailure; the real update asks a consent
        // server and can fail.
        updated = true
        onSuccess.onConsentInfoUpdateSuccess()
    }
}

object UserMessagingPlatform {
    private val consentInformation = ConsentInformation()

    @JvmStatic
    fun getConsentInformation(context: Context) = consentInformation

    /**
     * No form is ever shown here; the listener gets null at once.
     */
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        listener.onConsentFormDismissed(null)

    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        listener.onConsentFormDismissed(null)
}
