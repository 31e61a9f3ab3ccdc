/*
 * Runs the launch screen. It checks VPN permission, asks the view model for remote data, and then
 * either moves on to the home screen or shows an update prompt. Once permission is confirmed,
 * directly or through the system consent screen, getBaseUrlWithData starts a request whose Status
 * comes back through the data LiveData. Loading starts a per-second countdown, Error shows a retry
 * button, and Success stores the payload in G and moves on. A loaded splash ad stops the countdown
 * and feeds its result into data only after the ad closes or fails.
 */
package com.garnobex.freevpn.custom.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.garnobex.freevpn.G
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.custom.data.Data
import com.garnobex.freevpn.custom.data.Dialog
import com.garnobex.freevpn.custom.util.createToast
import com.garnobex.freevpn.custom.util.getAppVersion
import com.garnobex.freevpn.custom.util.hideAppBar
import com.garnobex.freevpn.custom.util.hideStatusBar
import com.garnobex.freevpn.custom.util.openNextPage
import com.garnobex.freevpn.custom.util.openUrl
import com.garnobex.freevpn.custom.util.ONE_SEC
import com.garnobex.freevpn.custom.util.SPLASH_TIME
import com.garnobex.freevpn.custom.util.WRITING_ANIM_DELAY_TIME
import com.garnobex.freevpn.custom.util.typeWrite
import com.garnobex.freevpn.databinding.ActivitySplashBinding
import com.garnobex.freevpn.service.V2RayVpnService
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), View.OnClickListener {
    private val viewModel: SplashViewModel by viewModels()

    private lateinit var binding: ActivitySplashBinding
    private var toast: Toast? = null
    private var timer: Timer? = null
    /**
     * Seconds left before the countdown gives up; stopSplashTimer resets it to SPLASH_TIME so a
     * retry counts from the start again.
     */
    private var time = SPLASH_TIME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A running VPN that did not connect through the splash config goes straight to home.
        // Returning before inflation leaves binding unset, so nothing below may run in that case.
        if (V2RayVpnService.isRunning() && !V2RayVpnService.connectedToSplashConfig) {
            openNextPage(HomeActivity::class.java, true)
            return
        }

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)


        writingAnim()




        Glide.with(this)
            .load(R.drawable.logo)
            .into(binding.imageView)
        binding.btnRetry.setOnClickListener(this)

        hideStatusBar(this)
        hideAppBar(this)

        binding.txtVersion.text = getString(R.string.version_, getAppVersion())
        viewModel.requestedIP.observe(this) {
            binding.txtIp.text = it
        }
        viewModel.currentStep.observe(this) {
            binding.stepView.go(it, true)
        }


        // A null value means no ad result is pending, so the observer does nothing.
        viewModel.splashAdLoaded.observe(this) { data ->
            if (data == null) return@observe
            // Stopping the countdown here keeps its zero tick from calling cancelAll while the ad
            // is on screen.
            stopSplashTimer(true)
            G.splashAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {}

                override fun onAdDismissedFullScreenContent() {
                    // Closing the ad routes the held data through the same Success branch as a
                    // normal load, so the update check and navigation still happen.
                    viewModel.data.value = Status.Success(data)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // A failed show is treated like a load error, which reveals the retry button.
                    viewModel.data.value = Status.Error(adError.message)
                }

                override fun onAdImpression() {}

                override fun onAdShowedFullScreenContent() {
                    G.data = data
                }

            }
            G.splashAd?.show(this)
        }

        viewModel.data.observe(this) {
            // Initial is the value before any request starts, so it changes no views.
            if (it is Status.Initial) return@observe
            if (it is Status.Loading) {
                startSplashTimer()
                binding.txtGettingData.visibility = View.VISIBLE
                binding.txtFailedData.visibility = View.GONE
                binding.btnRetry.visibility = View.GONE
            } else if (it is Status.Error) {
                stopSplashTimer()
                if (!it.message.isNullOrEmpty()) {
                    toast?.cancel()
                    toast = createToast(it.message)
                    toast?.show()
                }
                binding.txtGettingData.visibility = View.GONE
                binding.txtFailedData.visibility = View.VISIBLE
                binding.btnRetry.visibility = View.VISIBLE
            } else if (it is Status.Success) {
                // A Success with null data is ignored, which leaves the screen as it was.
                val data = it.data ?: return@observe
                G.data = data
                val splashDialog = data.splashDialog
                val versionCode = getAppVersion()!!.toInt()
                G.selectedIp = viewModel.getSelectedIp()
                // An update is offered only when the dialog is enabled and the installed version
                // is lower. For example, installed 5 against version "7" shows the dialog. A
                // non-numeric version parses as 0, which no positive version code is below, so it
                // goes straight home.
                if (splashDialog.show && versionCode < (splashDialog.version.toIntOrNull() ?: 0))
                    showUpdateDialog(splashDialog)
                else
                    openNextPage(HomeActivity::class.java, true)
            }


        }

        // VpnService.prepare returns null when the app already holds VPN consent. Otherwise the
        // returned intent opens the system consent screen.
        val vpnIntent = VpnService.prepare(this)
        if (vpnIntent == null) {
            viewModel.getBaseUrlWithData()
        } else {
            grantPermissionDialog(vpnIntent)
        }

    }

    /**
     * Explains the coming system prompt before launching it. The dialog cannot be cancelled, so
     * the user must pick OK, which launches consent, or Cancel, which closes the app.
     */
    private fun grantPermissionDialog(intent: Intent) {
        val dialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.vpn_connection_request))
            .setMessage(getString(R.string.please_grant_connection_permission_in_the_next_step_to_use_the_application))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                requestVpnPermission.launch(intent)
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> finish() }
            .create()
        // Buttons only exist once the dialog is shown, so their colors are set in the show
        // listener.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.blue, null
                )
            )
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.divider, null
                )
            )
        }
        dialog.show()
    }

    private fun writingAnim() {
        lifecycleScope.launch {
            // typeWrite runs in sequence inside one coroutine, so the description starts typing
            // only after the title finishes.
            binding.txtAnimTitle.typeWrite(getString(R.string.why_advertising), WRITING_ANIM_DELAY_TIME)
            binding.txtAnimDescription.typeWrite(
                getString(R.string.our_only_source_of_income_is_advertisings), WRITING_ANIM_DELAY_TIME
            )
        }
    }

    // Counts down once per second while loading; cancels pending work when it reaches zero.
    private fun startSplashTimer() {
        if (timer == null) timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread, so view updates and the time check are
                // posted to the UI thread.
                runOnUiThread {
                    if (time == 0L) {
                        viewModel.cancelAll()
                        return@runOnUiThread
                    }
                    // Example: starting from 3, the ticks show 2, 1 and 0, and the fourth tick
                    // finds 0 and calls cancelAll.
                    binding.txtTimer.text = "${--time}"
                }
            }
        }, 0L, ONE_SEC)
    }

    private fun stopSplashTimer(purge: Boolean = false) {
        // A cancelled Timer cannot be reused, which is why the field is nulled and
        // startSplashTimer builds a new one.
        timer?.cancel()
        time = SPLASH_TIME
        timer = null
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires. Denied consent closes the activity.
     */
    private val requestVpnPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.getBaseUrlWithData()
            } else finish()
        }

    private fun showUpdateDialog(splashDialog: Dialog) {
        // Skips showing the fragment on an activity that is finishing or already destroyed.
        if (!isFinishing && !isDestroyed) {
            val dialog = UpdateFragment.newInstance(splashDialog)
            dialog.setOnOptionsClickListener(object : OnOptionsClickListener {
                override fun onDownloadClick(link: String?) {
                    // Download leaves the dialog open and opens the link. Only skip moves on to
                    // home.
                    openUrl(link)
                }

                override fun onSkipClick() {
                    dialog.dismiss()
                    openNextPage(HomeActivity::class.java, true)
                }

            })
            dialog.show(supportFragmentManager, "UpdateFragment")
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.btnRetry) {
            // Retry repeats the initial request, which posts Loading again and restarts the
            // countdown.
            viewModel.getBaseUrlWithData()
        }
    }

    override fun onDestroy() {
        // Cancels the timer so no further ticks post updates to views of a destroyed activity.
        stopSplashTimer(true)
        toast?.cancel()
        toast = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }
}
