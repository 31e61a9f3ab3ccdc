/*
 * Groups stateless helpers used across the app: hiding system bars and the action bar, the Wi-Fi
 * address, timer text, APK install and store intents, loading JSON into Data, clipboard, haptics
 * and link styling. A second group works on bytes: hex conversion, AES-GCM decryption and
 * encryption with the 12-byte nonce stored ahead of the ciphertext, and a XOR of hex text against
 * Sample.getSampleB(). isSameKeys chains these. It compares the colon-separated SHA-256 of the
 * first signing certificate with the XOR result of Phoenix.smphy(). updatePrefsKeyValues copies a
 * parsed Data's appSettings into preference keys through updatePrefs, then writes two flags
 * straight into the multi-process "SETTING" MMKV store.
 */
package com.garnobex.freevpn.custom.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.format.Formatter
import android.text.style.URLSpan
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.Sample
import com.garnobex.freevpn.custom.data.Data
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import phoenix.Phoenix

fun hideAppBar(activity: AppCompatActivity){
    activity.supportActionBar?.hide()
}

fun hideStatusBar(activity: Activity) {
    // On API 30 (R) and up the WindowInsetsController is used; on older releases controller stays
    // null and the legacy flag branch runs instead.
    val controller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.window.insetsController else null
    if (controller != null) {
        controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        // With this behavior the bars stay hidden and come back only briefly after a swipe from
        // the screen edge.
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    } else {
        // The immersive-sticky and layout flags together hide both bars and let content draw under
        // them on releases without the controller API.
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }
}


fun getIpAddress(context: Context): String {
    val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val wifiInfo = wifiManager.connectionInfo
    @Suppress("DEPRECATION")
    val ipInt = wifiInfo.ipAddress
    return Formatter.formatIpAddress(ipInt)
}

@Suppress("DEPRECATION")
fun installApk(context: Context, path: String) {
    // NEW_TASK lets a non-Activity context start the installer, and the read-URI grant lets the
    // installer open the content URI.
    val intent = Intent(Intent.ACTION_VIEW).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    FileProvider.getUriForFile(
        context,
        "com.garnobex.freevpn.provider",
        File(path)
    )
    // The data URI comes from uriFromFile, so on N and up the package file is reached through the
    // provider authority.
    intent.setDataAndType(uriFromFile(context, File(path)), "application/vnd.android.package-archive")
    ContextCompat.startActivity(context, intent, null)
}

fun uriFromFile(context: Context, file: File): Uri =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
        context,
        "com.garnobex.freevpn.provider",
        file
    ) else Uri.fromFile(file)

fun readJsonFromAssets(context: Context, fileName: String): String {
    // use closes the asset stream even when reading throws, and the whole file is read into memory
    // as one string.
    return context.assets.open(fileName).bufferedReader().use { it.readText() }
}

fun parseJsonToData(jsonString: String): Data {
    // Gson maps JSON fields onto Data by name, and malformed JSON makes fromJson throw.
    return Gson().fromJson(jsonString, Data::class.java)
}



/**
 * Output grows with the value: seconds only, then minutes and seconds, then hours too. For 3725 s,
 * hours = 1, minutes = toMinutes(125) = 2 and seconds = 3725 - 3600 - 120 = 5, giving "01 : 02 :
 * 05".
 */
fun formatToTimer(sec:Long): String {
    when {
        sec < 60 -> return String.format("%02d", sec)
        sec < 3600 -> {
            val minutes = TimeUnit.SECONDS.toMinutes(sec)
            // For 754 s, minutes = 12 and seconds = 754 - 720 = 34, giving "12 : 34".
            val seconds = sec - minutes * 60
            return String.format("%02d : %02d", minutes, seconds)
        }
        else -> {
            val hours = TimeUnit.SECONDS.toHours(sec)
            val minutes = TimeUnit.SECONDS.toMinutes(sec - hours * 3600)
            val seconds = sec - hours * 3600 - minutes * 60
            return String.format("%02d : %02d : %02d", hours, minutes, seconds)
        }
    }
}

fun Fragment.showAppInMarket() {
    // Tries the store page as an ACTION_VIEW intent, and only if no activity can handle it passes
    // the same URL to openUrl.
    val customTabsUrl = Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)
    val intent = Intent(Intent.ACTION_VIEW, customTabsUrl)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        openUrl("https://play.google.com/store/apps/details?id=" + requireContext().packageName)
    }
}

// Fonction pour convertir une chaîne de caractères hexadécimaux en tableau de bytes
fun String.hexStringToByteArray(): ByteArray {
    val len = this.length
    val data = ByteArray(len / 2)
    var i = 0
    while (i < len) {
        // Each pair of characters becomes one byte, the high nibble shifted left 4 plus the low
        // nibble, so "1f" gives (1 shl 4) + 15 = 31.
        data[i / 2] = ((Character.digit(this[i], 16) shl 4) + Character.digit(this[i + 1], 16)).toByte()
        i += 2
    }
    return data
}

// Fonction pour déchiffrer le texte AES
fun decrypt(ciphertext: ByteArray, key: String): ByteArray {
    // The key must be hex of even length giving 16, 24 or 32 bytes. An odd length makes
    // hexStringToByteArray read past the end and throw.
    val keyBytes = key.hexStringToByteArray()
    val secretKey = SecretKeySpec(keyBytes, "AES")

    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    val nonce = ByteArray(12) // Les 12 premiers octets sont utilisés comme IV
    // The input must begin with the 12-byte nonce, and an array shorter than 12 bytes makes
    // arraycopy throw.
    System.arraycopy(ciphertext, 0, nonce, 0, 12)
    val gcmParameterSpec = GCMParameterSpec(128, nonce) // 128 est la longueur de l'authentification tag

    cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec)
    // Decrypts everything after the nonce. GCM checks the trailing 16-byte tag, so a wrong key or
    // altered bytes make doFinal throw AEADBadTagException.
    return cipher.doFinal(ciphertext, 12, ciphertext.size - 12)
}

// Fonction pour remplacer les séquences d'échappement spécifiques
fun unescape(str: String): String {
    // Replaces the literal six-character escapes for '=' and '<' with those characters, and leaves
    // any other escape as written.
    return str.replace("\\u003d", "=")
        .replace("\\u003c", "<")
}

fun Context.getImageId(imageName: String?): Int {
    // A null name, or one with no entry in countries, falls back to R.drawable.us.
    return countries[imageName] ?: R.drawable.us // Obtient l'ID de la ressource correspondant au nom de l'image
}

fun TextView.removeLinkUnderline() {
    // Works on a SpannableString copy so spans can be swapped, then assigns it back to the view.
    val spannable: Spannable = SpannableString(this.text)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        spannable.let {
            val start = it.getSpanStart(span)
            val end = it.getSpanEnd(span)
            it.removeSpan(span)
            // The replacement span keeps the original URL and the same start and end, so the
            // clickable range does not change.
            it.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
        }

    }
    this.text = spannable
}

/** Vibrate */
fun View.vibrate() {
    // From O on, the call passes FLAG_IGNORE_GLOBAL_SETTING. Any exception is swallowed, so a
    // haptic failure never reaches the caller.
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) this.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        ) else this.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    } catch (ignored: Exception) {
    }
}

fun getCountryName(remarks: String?): String? {
    var remarks = remarks
    try {
        // Any remarks containing a dot become "us", while null or other text is returned
        // unchanged.
        if (remarks?.contains(".") == true) remarks = "us"
    } catch (ignored: Exception) {
        return "us"
    }
    return remarks
}

suspend fun Context.updatePrefsKeyValues(data: Data) {
    AppLogger.d("PERF", data.appSettings.perAppProxy.toString())
    // lazy opens the store only at its first use below, after updatePrefs has finished.
    val settingsStorage by lazy { MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE) }
    // Integer switches become booleans where 1 means on, and ports and counts are stored as
    // strings. A mode of "vpn" is stored as "VPN" and any other mode unchanged. The routing mode
    // is the index of selectedRule within rules as text, "-1" when it is absent.
    updatePrefs(
        mapOf(
            "pref_vpn_dns" to data.appSettings.vpnDns,
            "pref_sniffing_enabled" to (data.appSettings.sniffing == 1),
            "pref_local_dns_enabled" to (data.appSettings.localDns == 1),
            "pref_fake_dns_enabled" to (data.appSettings.fakeDns == 1),
            "pref_local_dns_port" to data.appSettings.localDnsPort.toString(),
            "pref_mux_enabled" to (data.appSettings.mux == 1),
            "pref_mux_concurency" to data.appSettings.tcoConnections.toString(),
            "pref_mux_xudp_concurency" to data.appSettings.xudpConnections.toString(),
            "pref_mux_xudp_quic" to data.appSettings.quic,
            "pref_fragment_enabled" to (data.appSettings.fragment == 1),
            "pref_fragment_length" to data.appSettings.fragmentLength,
            "pref_fragment_interval" to data.appSettings.fragmentInterval,
            "pref_auto_update_subscription" to (data.appSettings.autoUpdateSubscription == 1),
            "pref_auto_update_interval" to data.appSettings.updateSubscriptionInterval.toString(),
            "pref_prefer_ipv6" to (data.appSettings.preferIpv6 == 1),
            "pref_allow_insecure" to (data.appSettings.allowInsecure == 1),
            "pref_socks_port" to data.appSettings.socket5Port.toString(),
            "pref_http_port" to data.appSettings.httpPort.toString(),
            "pref_remote_dns" to data.appSettings.remoteDns,
            "pref_domestic_dns" to data.appSettings.domesticDns,
            "pref_mode" to if (data.appSettings.mode == "vpn") data.appSettings.mode.uppercase() else data.appSettings.mode,
            "pref_per_app_proxy" to true,
            "pref_routing_domain_strategy" to data.appSettings.routing.domainStrategy,
            "pref_routing_mode" to data.appSettings.routing.predifinedRules.rules
                .indexOf(data.appSettings.routing.predifinedRules.selectedRule).toString(),
            "pref_v2ray_routing_agent" to data.appSettings.routing.customRules.proxyUrlIp.joinToString(","),
            "pref_v2ray_routing_direct" to data.appSettings.routing.customRules.directUrlIp.joinToString(","),
            "pref_v2ray_routing_blocked" to data.appSettings.routing.customRules.blockedUrlIp.joinToString(","),
            "pref_bypass_apps" to true
        )
    )
    // Both flags are also written straight into the multi-process "SETTING" MMKV store as true,
    // after the map has gone through updatePrefs.
    settingsStorage.putBoolean("pref_per_app_proxy", true)
    settingsStorage.putBoolean("pref_bypass_apps", true)
}

fun getSHA256Fingerprint(context: Context): String? {
    return try {
        // API 28 (P) and up reads signingInfo through GET_SIGNING_CERTIFICATES, and older releases
        // read the deprecated signatures field.
        val info: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        }

        val signatures: Array<Signature> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.signingInfo!!.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            info.signatures!!
        }

        if (signatures.isNotEmpty()) {
            // Only the first signer counts, and the hash covers that certificate's encoded bytes.
            val cert = signatures[0]
            val md = MessageDigest.getInstance("SHA-256")
            val publicKey = md.digest(cert.toByteArray())

            val hexString = StringBuilder()
            for (byte in publicKey) {
                // The 0xff mask turns a negative byte into 0..255, and a one-digit result gets a
                // leading zero, so byte 0x0a appends "0a:".
                val hex = Integer.toHexString(0xff and byte.toInt())
                if (hex.length == 1) hexString.append('0')
                hexString.append(hex)
                hexString.append(':')
            }

            if (hexString.isNotEmpty()) {
                // Drops the trailing colon, so 32 digest bytes give 32 hex pairs joined by 31
                // colons, then uppercased.
                hexString.setLength(hexString.length - 1)
            }

            hexString.toString().uppercase()
        } else {
            null
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        null
    }
}
fun isSameKeys(context: Context): Boolean {
    val current = getSHA256Fingerprint(context)
    val smphy = Phoenix.smphy()
    // Rebuilds the expected value in the same format: the hex is split into pairs, uppercased and
    // joined with colons. A null fingerprint never matches, so the result is then false.
    val sha256Value = smphy.xorWithSampleB().chunked(2).joinToString(":") { it.uppercase() }
    return current == sha256Value
}

fun copyToClipboard(context: Context, text: String) {
    // Thanks to the nullable cast, a missing clipboard service makes the copy a silent no-op.
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clipData = ClipData.newPlainText("label", text)
    clipboardManager?.setPrimaryClip(clipData)
}

// Décode le contenu hexadécimal, applique un XOR avec la clé sampleB et renvoie le résultat en hexadécimal
fun ByteArray.xorWithSampleB(): String {
    // The receiver's bytes are read as UTF-8 hex text and decoded, so they must hold hex
    // characters.
    val sampleBKey = String(this, Charsets.UTF_8).decodeHex()
    val bytes = Sample.getSampleB().decodeHex()

    for (i in sampleBKey.indices) {
        // The key repeats cyclically, so with a 5-byte key, byte 7 is XORed with key byte 2. An
        // empty key makes i % bytes.size throw ArithmeticException.
        sampleBKey[i] = (sampleBKey[i].toInt() xor bytes[i % bytes.size].toInt()).toByte()
    }

    return sampleBKey.toHex()
}

fun String.decodeHex(): ByteArray {
    // Non-hex pairs make toInt(16) throw NumberFormatException, and an odd length leaves a final
    // one-character chunk parsed as a single digit.
    return chunked(2)
        .map { it.toInt(16).toByte() }
        .toByteArray()
}

// Extension pour convertir un ByteArray en chaîne de caractères hexadécimaux
internal fun ByteArray.toHex(): String =
    joinToString("") { "%02x".format(it) }

// Fonction pour chiffrer le texte AES
internal fun encryptKey(key: String): String {
    // The key comes from Sample.getSampleC() and must decode to 16, 24 or 32 bytes for AES.
    val keyBytes = Sample.getSampleC().decodeHex()
    val secretKey = SecretKeySpec(keyBytes, "AES")

    val nonce = ByteArray(12) // IV for GCM
    // A fresh random nonce on each call makes equal inputs encrypt differently, as GCM needs
    // nonces never reused under one key.
    SecureRandom().nextBytes(nonce)
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    val gcmParameterSpec = GCMParameterSpec(128, nonce)
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParameterSpec)
    val ciphertext = cipher.doFinal(key.toByteArray())
    // Same layout as decrypt expects: nonce, ciphertext, then tag. A 10-byte input gives 12 + 10 +
    // 16 = 38 bytes, which Base64 turns into 52 characters.
    val encryptedData = nonce + ciphertext
    return Base64.getEncoder().encodeToString(encryptedData)
}

/**
 * Returns the platform ANDROID_ID, which since Android O is scoped to the app signing key, user
 * and device.
 */
fun getAndroidId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
