/*
 * Wraps the User Messaging Platform consent flow behind one shared instance. gatherConsent first
 * refreshes consent information and only then shows the consent form if the platform requires one,
 * reporting back through the listener. The two properties read the same ConsentInformation each
 * time they are accessed, so they reflect the last completed update.
 */
package com.garnobex.freevpn.custom.util

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class AdsConsentManager private constructor(context: Context) {

    companion object {
        @Volatile
        var instance: AdsConsentManager? = null
        fun getInstance(context: Context): AdsConsentManager {
            // Double-checked locking: the unlocked read skips the lock once an instance exists,
            // and the second check stops two threads from both constructing one. Only the first
            // caller's context is ever used.
            return instance ?: synchronized(this) {
                instance ?: AdsConsentManager(context).apply {
                    instance = this
                }
            }
        }
    }

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)
    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {
        // No extra request settings are set, so the platform's defaults apply.
        val parameters = ConsentRequestParameters.Builder()
            .build()
        consentInformation.requestConsentInfoUpdate(activity, parameters, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity
            ) {
                // Runs after the form is dismissed or when no form was needed; the argument is the
                // form error's message, null when there was no error.
                onConsentGatheringCompleteListener.doOnSuccess(it?.message)
            }
        }, {
            // A failed info update never reaches the form step.
            onConsentGatheringCompleteListener.doOnError(it.message)
        })
    }

    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }
}
