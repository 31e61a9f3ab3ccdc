package com.garnobex.freevpn

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garnobex.freevpn.custom.data.Data
import com.garnobex.freevpn.custom.util.decodeHex
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import java.io.File
import java.security.SecureRandom
import java.time.Duration
import java.util.Base64
import java.util.concurrent.CompletableFuture
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import org.robolectric.util.ReflectionHelpers

/**
 * Plays Android's part on the Robolectric host: runs the main looper in real time and starts the
 * activities and services that the app asks for, and stops the services it stops.
 */
class AndroidHost {
    /**
     * Robolectric's application is the app's own G class.
     */
    val app = RuntimeEnvironment.getApplication() as G
    val activities = mutableListOf<ActivityController<out Activity>>()
    val services = mutableMapOf<String, ServiceController<out Service>>()
    val startedServices = mutableListOf<String>()

    init {
        // What a fresh process starts with: the app's statics as the code declares them.
        G.data = null
        G.selectedIp = null
        G.splashAd = null
        G.mainAd = null
        G.rewardedAdIsShown = false
        G.exitFromApp.value = false
        MobileAds.failLoadsWith = null
        // and stores as a fresh install has them (the sandbox keeps preferences across tests)
        listOf("mmkv_MAIN", "mmkv_SETTING", "${app.packageName}_preferences").forEach {
            // commit rather than apply, so the stores are empty before anything reads them.
            app.getSharedPreferences(it, 0).edit().clear().commit()
        }
        ShadowVpnBuilder.last = null
        // A device has an id, and knows the certificate that signed each app; the host gives this app one too.
        val signingInfo = ReflectionHelpers.callConstructor(SigningInfo::class.java)
        Shadow.extract<ShadowSigningInfo>(signingInfo).setSignatures(arrayOf(Signature("308201a2a003020102")))
        // The signing info is set on the package manager's own record, so the app's package
        // lookups return it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signingInfo
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2c8a41d09e7b36")
    }

    /**
     * Activities that are finishing but not yet destroyed are skipped.
     */
    val current: Activity? get() = activities.lastOrNull { !it.get().isFinishing }?.get()

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs create, start, resume and visible.
        activities.add(Robolectric.buildActivity(type, intent).setup())
        return activities.last().get()
    }

    /** Runs the main looper for [millis] of real time, delivering what the app started or stopped. */
    fun run(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            // The looper clock moves 50 ms, then the thread sleeps 50 ms so that background
            // threads also get real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            deliver()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        // A last idle runs whatever the final step posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun deliver() {
        val shadow = shadowOf(app)
        // Finishing activities are torn down first, so current never returns one of them.
        activities.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); activities.remove(it) }
        while (true) {
            val intent = shadow.nextStartedActivity ?: break
            if (intent.component?.packageName == app.packageName) {
                // The activity below is paused and stopped before the new one starts. Intents for
                // other packages are dropped.
                activities.lastOrNull()?.pause()?.stop()
                start(intent)
            }
        }
        while (true) {
            val intent = shadow.nextStartedService ?: break
            // Intents without a component are skipped.
            val name = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val controller = services.getOrPut(name) {
                // Each service is created once and kept; later starts send a new command to the
                // same instance.
                Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
            }
            startedServices += name
            controller.withIntent(intent).startCommand(0, 1)
        }
        while (true) {
            val intent = shadow.nextStoppedService ?: break
            // stopService destroys the service and forgets it.
            services.remove(intent.component?.className)?.destroy()
        }
        // Services that called stopSelf are destroyed and dropped as well.
        services.entries.removeAll { (_, controller) -> shadowOf(controller.get()).isStoppedBySelf.also { if (it) controller.destroy() } }
    }

    /** Runs the main looper until [done] holds, for [millis] at most. */
    fun runUntil(millis: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        // done is checked only between 100 ms runs, so the wait can overshoot by about one run.
        while (!done() && System.currentTimeMillis() < end) run(100)
        return done()
    }

    /** Runs [block] off the main thread while the main looper runs, and gives its result. */
    fun <T> await(block: suspend () -> T): T {
        val result = CompletableFuture<T>()
        // The block needs its own thread because this one must keep the looper running; blocking
        // here would stall anything the block waits for on the main thread.
        val worker = thread {
            try {
                result.complete(runBlocking { block() })
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            }
        }
        // On timeout, the message is the worker's stack, which shows where it hangs.
        check(runUntil(30_000) { result.isDone }) { worker.stackTrace.joinToString("\n  ") }
        return result.get()
    }

    /** The texts that the current activity's window shows. */
    fun texts(view: View? = current?.window?.decorView): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(file: File) {
        val view = current!!.window.decorView
        // At least 1×1, because createBitmap throws on a zero width or height, as before layout.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** README's example of G.data (example/data.json), the data that tests start from. */
fun exampleData(): Data = Gson().fromJson(File("example/data.json").readText(), Data::class.java)

/** Calls one of [target]'s private suspend functions, as its own class would. */
suspend fun callPrivate(target: Any, name: String, vararg args: Any?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val method = target.javaClass.declaredMethods.first { it.name == name }
    method.isAccessible = true
    // The first method with this name is used. A suspend function takes its continuation as a
    // final argument, and returning its result unchanged lets the call either complete at once or
    // suspend.
    method.invoke(target, *args, continuation)
}

/** AES-GCM with the nonce first, Base64 encoded: the form the app's servers send. */
fun encrypt(plain: String, hexKey: String): String {
    // A fresh 12-byte nonce is put in front and doFinal adds a 16-byte tag. For example, "hello"
    // (5 bytes) gives 33 bytes, which is 44 Base64 characters.
    val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(hexKey.decodeHex(), "AES"), GCMParameterSpec(128, nonce))
    return Base64.getEncoder().encodeToString(nonce + cipher.doFinal(plain.toByteArray()))
}
