/*
 * Serves as the Android application object, created by Hilt, and holds process-wide state in its
 * companion object for other code to read and write. The framework calls attachBaseContext first,
 * which publishes the instance as `application`. onCreate then starts ads and MMKV, loads the
 * per-app network list in the background, records whether this version code is new, creates
 * notification channels and subscribes to a messaging topic. WorkManager reads its configuration
 * through getWorkManagerConfiguration.
 */
package com.garnobex.freevpn

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDex
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.tencent.mmkv.MMKV
import com.garnobex.freevpn.custom.data.Data
import com.garnobex.freevpn.custom.util.AppLogger
import com.garnobex.freevpn.custom.util.PUSH_CHANNEL_DESC
import com.garnobex.freevpn.custom.util.PUSH_CHANNEL_ID
import com.garnobex.freevpn.custom.util.PUSH_CHANNEL_NAME
import com.garnobex.freevpn.custom.util.REMINDER_NOTIFICATION_CHANNEL_DESC
import com.garnobex.freevpn.custom.util.REMINDER_NOTIFICATION_CHANNEL_ID
import com.garnobex.freevpn.custom.util.REMINDER_NOTIFICATION_CHANNEL_NAME
import com.garnobex.freevpn.util.AppManagerUtil
import dagger.hilt.android.HiltAndroidApp
import rx.schedulers.Schedulers

@HiltAndroidApp
class G : Hilt_G(), Configuration.Provider {
    companion object {
        const val PREF_LAST_VERSION = "pref_last_version"

        /**
         * Set in attachBaseContext, before onCreate runs, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: G
        var data: Data? = null
        var selectedIp: String? = null
        var appVersion: String? = null
        var screenWidth: Int? = null
        /**
         * Starts as false; observers receive the current value as soon as they subscribe.
         */
        val exitFromApp: MutableLiveData<Boolean> = MutableLiveData(false)
        var splashAd: InterstitialAd? = null
        var mainAd: InterstitialAd? = null


        var rewardedAdIsShown: Boolean = false
        var admobIsShowing: Boolean = false

        var userIsFromIran: Boolean = false
    }

    /**
     * Lazy, so the store opens on first use; in onCreate that first use comes after
     * MMKV.initialize.
     */
    private val settingsStorage: MMKV by lazy {
        MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE)
    }
    /**
     * True when the stored version code differs from BuildConfig.VERSION_CODE, which covers both a
     * fresh install and an upgrade.
     */
    private var firstRun = false

    /**
     * Built once when the object is constructed, and returned unchanged by every call to
     * getWorkManagerConfiguration.
     */
    private val workManagerConfiguration: Configuration = Configuration.Builder()
            .setDefaultProcessName("com.garnobex.freevpn:bg")
            .build()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs after super so the context is attached before secondary dex files are installed.
        MultiDex.install(this)
        application = this
    }

    private fun subscribeToTopic() {
        // The completion listener only logs the outcome, so a failed subscription is not retried.
        Firebase.messaging.subscribeToTopic("public")
                .addOnCompleteListener { task ->
                    var msg = "Subscribed"
                    if (!task.isSuccessful) {
                        msg = "Subscribe failed"
                    }
                    AppLogger.d("HSH", msg)
                }
    }

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this) {}
        // Must run before the next line, which first touches the lazy settingsStorage.
        MMKV.initialize(this)

        // A missing key becomes an empty set, and the load runs on the io scheduler with no result
        // or error handler.
        AppManagerUtil.rxLoadNetworkAppList(this, settingsStorage.decodeStringSet("pref_per_app_proxy_set") ?: LinkedHashSet()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe()

        // For example, a fresh install reads 0, so with a version code of 12 firstRun is true and
        // 12 is stored; the next launch reads 12 and firstRun is false.
        firstRun = PreferenceManager.getDefaultSharedPreferences(this).getInt(PREF_LAST_VERSION, 0) != BuildConfig.VERSION_CODE
        if (firstRun) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(PREF_LAST_VERSION, BuildConfig.VERSION_CODE).apply()
        }

        createNotificationChannel()
        try {
            subscribeToTopic()
        } catch (e: Exception) {
            TODO("Not yet implemented")
        }
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channel = NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
                description = PUSH_CHANNEL_DESC
            }
            // Calling this on every launch is allowed, because creating a channel that already
            // exists only updates its name and description.
            notificationManager.createNotificationChannel(channel)
            val reminderChannel = NotificationChannel(REMINDER_NOTIFICATION_CHANNEL_ID, REMINDER_NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
                description = REMINDER_NOTIFICATION_CHANNEL_DESC
            }
            notificationManager.createNotificationChannel(reminderChannel)

        }
    }

    override fun getWorkManagerConfiguration() = workManagerConfiguration
}
