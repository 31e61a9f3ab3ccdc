/*
 * Shared extension helpers for the app's activities, fragments and dialogs cover toasts, page
 * changes with fade animations, dialog sizing, preference writes, link and share intents, and
 * turning errors into text. Most fragment variants hand off to their host activity through
 * requireActivity, so they must be called while the fragment is attached. The app version and
 * screen width are computed once and cached on G, and later calls reuse those first values. Error
 * messages read the language from the MMKV store to choose between the Persian and the default
 * strings.
 */
package com.garnobex.freevpn.custom.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.tencent.mmkv.MMKV
import com.garnobex.freevpn.G
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.ui.HomeActivity
import com.garnobex.freevpn.custom.ui.SplashActivity
import com.garnobex.freevpn.dto.ServersCache
import com.garnobex.freevpn.util.NoConnectivityException
import com.garnobex.freevpn.util.Utils

import kotlinx.coroutines.delay

import retrofit2.HttpException

fun Activity.showToast(message: String?) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Fragment.showToast(message: String?) =
    requireActivity().showToast(message)

fun Context.showToast(message: String?) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Activity.createToast(message: String?): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT)

fun Context.getAppVersion(): String? {
    // The package manager is asked only while G holds no version; after that the cached value is
    // returned.
    if (G.appVersion == null) G.appVersion = packageManager.getPackageInfo(packageName, 0).versionName
    return G.appVersion
}

/**
 * The default display is measured only on the first call and the width is cached on G; every later
 * call returns that stored width.
 */
fun getScreenWidth(activity: Activity): Int {
    G.screenWidth?.let {
        return it
    }
    val displayMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    G.screenWidth = displayMetrics.widthPixels
    return displayMetrics.widthPixels
}

fun DialogFragment.setParams(ratio: Float = 0.8F) {
    // The current window attributes are edited and assigned back so the window applies the change;
    // with a 1080 px screen and ratio 0.8 the width becomes 864 px. If the dialog or window is
    // null, nothing happens.
    dialog?.window?.attributes =
        dialog?.window?.attributes?.also {
            it.width = (getScreenWidth(requireActivity()) * ratio).toInt()
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
}

fun DialogFragment.setParamsMatchParent(ratio: Float = 0.8F) {
    dialog?.window?.attributes =
        dialog?.window?.attributes?.also {
            it.width = (getScreenWidth(requireActivity()) * ratio).toInt()
            it.height = WindowManager.LayoutParams.MATCH_PARENT
        }
}


/**
 * A transparent window background leaves only the dialog layout's own shape visible instead of the
 * default rectangle.
 */
fun DialogFragment.makeRound() {
    val window = requireDialog().window
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

fun Exception.getMessage(context: Context): String {
    val pref = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE)
    // A saved pref_language takes priority over the system locale's language, and only "fa"
    // selects the Persian strings.
    var lang = pref.decodeString("pref_language") ?: Utils.sysLocale.language
    return when {
        this is NoConnectivityException -> context.getString(if (lang == "fa") R.string.check_net_fa else R.string.check_net)
        // HTTP 429 maps to a retry-in-minutes message and 403 to a retry-in-hours message; any
        // other exception falls back to its own message.
        this is HttpException && code() == 429 -> {
            context.getString(if (lang == "fa") R.string.servers_are_unavailable_please_try_again_in_a_few_minutes_fa else R.string.servers_are_unavailable_please_try_again_in_a_few_minutes)
        }
        this is HttpException && code() == 403 -> {
            context.getString(if (lang == "fa") R.string.servers_are_unavailable_please_try_again_in_a_few_hours_fa else R.string.servers_are_unavailable_please_try_again_in_a_few_hours)
        }
        else -> message.toString()
    }
}

/**
 * finish is nullable, and only an explicit true closes the current activity after the next one is
 * started.
 */
fun AppCompatActivity.openNextPage(clazz: Class<*>, finish: Boolean? = false) {
    val intent = Intent(this, clazz)
    startActivity(intent)
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    if (finish == true) this.finish()
}

fun Fragment.openNextPage(clazz: Class<*>, finish: Boolean? = false) {
    (requireActivity() as AppCompatActivity).openNextPage(clazz, finish)
}

fun AppCompatActivity.close() {
    finish()
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

fun Context.updatePrefs(items: Map<String, Any>) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(this)
    val editor = prefs.edit()

    // Only String, Boolean and Int values are written; any other type is skipped without an error.
    items.forEach { (key, value) ->
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
        }

    }
    // apply writes asynchronously, so the call returns before the values reach disk.
    editor.apply()
}

fun Context.updatePrefs(key: String, value: String) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(this)
    val editor = prefs.edit()
    editor.putString(key, value)
    editor.apply()
}

fun Context.updatePrefs(key: String, value: Boolean) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(this)
    val editor = prefs.edit()
    editor.putBoolean(key, value)
    editor.apply()
}

fun Context.updatePrefs(key: String, value: Int) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(this)
    val editor = prefs.edit()
    editor.putInt(key, value)
    editor.apply()
}

/**
 * Failures such as no app being able to open the URI are logged rather than thrown.
 */
fun Activity.openUrl(url: String?) {
    try {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    } catch (ex: Exception) {
        AppLogger.e("HSH", ex.message.toString())
    }
}

fun Fragment.openUrl(url: String?) = requireActivity().openUrl(url)

fun Fragment.openTelegram(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Pinning the intent to this package sends it to that app alone; if the app is absent,
        // startActivity throws and the catch opens the same URL through any handler.
        intent.setPackage("org.telegram.messenger")
        startActivity(intent)
    } catch (e: Exception) {
        openUrl(url)
    }
}

/**
 * Inside with, this refers to the activity's launch intent, so the activity finishes and is
 * started again with the same intent and extras.
 */
fun AppCompatActivity.restart() = with(intent) {
    finish()
    startActivity(this)
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

}

fun AppCompatActivity.openSplash() {
    val splashIntent = Intent(this, SplashActivity::class.java)
    finish()
    startActivity(splashIntent)
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
}

fun Fragment.shareApp(isDirect: Boolean) {
    val sharingIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        // isDirect chooses between the direct-download text and the store-link text.
        if (isDirect) putExtra(
            Intent.EXTRA_TEXT,
            "Get TOYO VPN:\n\nDirect Download:\nhttps://downloads.example/app"
        )
        else putExtra(
            Intent.EXTRA_TEXT,
            "Get TOYO VPN:\n\nDownload from GooglePlay:\nhttps://play.google.com/store/apps/details?id=com.garnobex.freevpn"
        )
    }
    startActivity(sharingIntent)
}

fun Fragment.getHomeActivity() = requireActivity() as HomeActivity

// Server with the lowest positive ping; servers without a measured ping are skipped.
fun List<ServersCache?>.getFastetsServer(): ServersCache? {
    // A null element counts as ping -1, so it is filtered out along with unmeasured servers;
    // sorting is ascending, so first is the lowest ping.
    return this
        .filter { (it?.ping ?: -1L) > 0L }
        .sortedBy { it?.ping }
        .first()
}

fun Fragment.toPx(dp: Float): Int = requireActivity().toPx(dp)
/**
 * Density-independent pixels are scaled by the display density and then truncated; 10 dp at
 * density 2.75 gives 27.5, which becomes 27 px.
 */
fun Activity.toPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
        .toInt()

/**
 * The text grows by one character after each delay, so "abc" with 50 ms shows "a", "ab" and "abc"
 * over 150 ms; it touches the view, so it must run in a main-thread coroutine.
 */
suspend fun TextView.typeWrite(text: String, intervalMs: Long) {
    setText("")
    repeat(text.length) {
        delay(intervalMs)
        setText(text.take(it + 1))
    }
}
