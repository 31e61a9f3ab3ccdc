/*
 * Hosts the main screen: a locked drawer, a row of buttons and one fragment container that
 * switches between the home and panel fragments as the view model's running state changes.
 * onCreate wires everything in a fixed order: the notification permission request, fragment
 * creation, listeners, the view model's broadcast listener, the asset copy, LiveData observers and
 * ad consent. The activity reports foreground state through the shared G.exitFromApp flag, which
 * onStart sets to false and onStop sets to true. A forever observer reacts to true by calling
 * closeStuffs on the fragment being shown, and onDestroy removes that observer.
 */
package com.garnobex.freevpn.custom.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.navigation.NavigationView
import com.garnobex.freevpn.G
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.util.AdMobManager
import com.garnobex.freevpn.custom.util.AdsConsentManager
import com.garnobex.freevpn.custom.util.AppLogger
import com.garnobex.freevpn.custom.util.ONE_SEC
import com.garnobex.freevpn.custom.util.OnConsentGatheringCompleteListener
import com.garnobex.freevpn.custom.util.getAppVersion
import com.garnobex.freevpn.custom.util.hideAppBar
import com.garnobex.freevpn.custom.util.openNextPage
import com.garnobex.freevpn.custom.util.openSplash
import com.garnobex.freevpn.custom.util.openUrl
import com.garnobex.freevpn.custom.util.restart
import com.garnobex.freevpn.databinding.ActivityHomeBinding
import com.garnobex.freevpn.service.V2RayVpnService
import com.garnobex.freevpn.ui.PerAppProxyActivity
import com.garnobex.freevpn.ui.UserAssetActivity
import com.garnobex.freevpn.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), View.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener {

    private val viewModel: HomeViewModel by viewModels()

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires; a denial is ignored.
     */
    private val requestNotifPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) AppLogger.d("HSH", "Notification permission granted!")
        }

    private fun openNotificationSettingsPage() {
        // From API 26 this opens the app's own notification settings, with the package passed as
        // an extra; on older versions it falls back to the app details settings action.
        val intent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("android.provider.extra.APP_PACKAGE", packageName)
            else
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS")

        startActivity(intent)
    }

    private lateinit var binding: ActivityHomeBinding

    /**
     * Assigned once in onCreate; the same two instances are reused for every swap made by
     * replaceFragment.
     */
    lateinit var homeFragment: Fragment
    lateinit var panelFragment: Fragment

    private var languageDialog: LanguageFragment? = null

    /**
     * Kept so onDestroy can remove it, because an observeForever registration is not tied to the
     * activity's lifecycle.
     */
    private var exitObserver: Observer<Boolean>? = null

    val adMobManager = AdMobManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        requestNotificationPermission()

        homeFragment = HomeFragment()
        panelFragment = PanelFragment()

        // Swiping cannot open the drawer; it opens only through btnMenu, since open and close
        // calls made in code still work in this lock mode.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.navView.setNavigationItemSelectedListener(this)
        binding.txtVersion.text = getAppVersion()

        viewModel.mustShowRules()
        hideAppBar(this)
        binding.btnMenu.setOnClickListener(this)
        binding.btnLanguage.setOnClickListener(this)
        binding.btnSettings.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)

        viewModel.startListenBroadcast()
        copyAssets()

        // The flag is reset to false before the one-second delay, so each true emission opens the
        // splash only once, and a later true can trigger it again.
        viewModel.restartApp.observe(this) {
            if (it == true) {
                lifecycleScope.launch {
                    viewModel.restartApp.value = false
                    delay(ONE_SEC)
                    this@HomeActivity.openSplash()
                }
            }
        }
        // Works like the restart observer, but finishes the activity after the delay.
        viewModel.closeApp.observe(this) {
            if (it == true) {
                lifecycleScope.launch {
                    viewModel.closeApp.value = false
                    delay(ONE_SEC)
                    this@HomeActivity.finish()
                }
            }
        }
        // The swap runs 200 ms after each change; false clears G.rewardedAdIsShown and shows the
        // home fragment, and true shows the panel fragment.
        viewModel.isRunning.observe(this) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(200)

                if (it.not()) {
                    G.rewardedAdIsShown = false
                    replaceFragment(homeFragment)
                } else {
                    replaceFragment(panelFragment)
                }
            }
        }
        viewModel.updateTestResultAction.observe(this) { content ->
            setTestState(content)
        }

        viewModel.showRules.observe(this) {
            if (it) {
                showRulesFragment()
            }
        }
        viewModel.showRateCount.observe(this) {
            // The rating dialog is shown on every true emission, with no check for one that is
            // already open.
            if (it) RateFragment().show(supportFragmentManager, RateFragment.TAG)
        }

        checkConsent()

        // Entering (false) is only logged; on exit (true) closeStuffs is called on the current
        // fragment if it is a HomeFragment or a PanelFragment, and any other fragment is left
        // alone.
        val observer = Observer<Boolean> {
            AppLogger.d("HSH", if (it) "EXIT!" else "ENTER!")
            if (!it) return@Observer

            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            if (currentFragment != null) {
                if (currentFragment is HomeFragment) {
                    currentFragment.closeStuffs()
                } else if (currentFragment is PanelFragment) {
                    currentFragment.closeStuffs()
                }
            }
        }
        exitObserver = observer
        // observeForever keeps the observer active while the activity is stopped, which is exactly
        // when onStop sets the flag to true.
        G.exitFromApp.observeForever(observer)
    }

    private var adsConsentManager: AdsConsentManager? = null

    /**
     * A second call returns at once, so consent is requested at most once per activity instance.
     * Gathering is also skipped when ads can already be requested or no manager is returned, and
     * both callbacks only log.
     */
    private fun checkConsent() {
        if (this.adsConsentManager != null) return

        this.adsConsentManager = AdsConsentManager.getInstance(this)
        val adsConsentManager = this.adsConsentManager
        if (adsConsentManager != null && adsConsentManager.canRequestAds) return

        if (adsConsentManager == null) return

        adsConsentManager.gatherConsent(this, object : OnConsentGatheringCompleteListener {
            override fun doOnSuccess(message: String?) {
                // Consent gathering success.
                AppLogger.d("HSH", message.toString())
            }

            override fun doOnError(error: String?) {
                // Consent gathering failed.
                AppLogger.d("HSH", error.toString())
            }
        })
    }

    // Copies the bundled geo data files into the user asset folder if they are missing there.
    private fun copyAssets() {
        val extFolder = Utils.userAssetPath(this)
        // Runs on the IO dispatcher. Only geosite.dat and geoip.dat at the asset root are
        // considered, and files that already exist are never overwritten. For example, if only
        // geoip.dat is present in the folder, only geosite.dat is copied. An exception stops the
        // remaining copies and is logged.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val geo = arrayOf("geosite.dat", "geoip.dat")
                assets.list("")
                    ?.filter { geo.contains(it) }
                    ?.filter { !File(extFolder, it).exists() }
                    ?.forEach {
                        val target = File(extFolder, it)
                        assets.open(it).use { input ->
                            FileOutputStream(target).use { output ->
                                input.copyTo(output)
                            }
                        }
                        AppLogger.i("HSH", "Copied from apk assets folder to ${target.absolutePath}")
                    }
            } catch (e: Exception) {
                AppLogger.e("HSH", "asset copy failed", e)
            }
        }
    }

    private fun setTestState(content: String) {
        binding.textView2.text = content
    }

    private fun showRulesFragment() {
        val dialog = RulesFragment()
        dialog.setOnRulesSubmitListener {
            viewModel.rulesAccepted()
        }
        dialog.show(supportFragmentManager, "RulesFragment")
    }

    private fun requestNotificationPermission() {
        // Below API 33 nothing is requested, because POST_NOTIFICATIONS is a runtime permission
        // only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasNotificationPermission()) AppLogger.d("HSH", "Notification permission granted!")
            else requestNotifPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnMenu -> {
                toggleDrawerMenu()
            }

            R.id.btnLanguage -> {
                showLanguageDialog()
            }

            R.id.btnSettings -> {
                openNextPage(PerAppProxyActivity::class.java)
            }

            R.id.btnShare -> {
                showSharePage()
            }

        }
    }

    private fun showSharePage() {
        ShareFragment().show(supportFragmentManager, "ShareFragment")
    }

    private fun toggleDrawerMenu() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.close()
        else binding.drawerLayout.open()
    }

    private fun showLanguageDialog() {
        // Stops a second dialog from stacking on one that is already visible.
        if (languageDialog?.isVisible == true) return

        languageDialog = LanguageFragment()
        languageDialog?.setOnSelectedLanguageListener { country ->
            val currentLang = viewModel.settingsStorage?.decodeString("pref_language")
            viewModel.updateLanguage(country)
            languageDialog?.dismiss()

            if (currentLang != country) {
                restart()
            }
        }
        languageDialog?.show(supportFragmentManager, "LanguageFragment")
    }

    internal fun replaceFragment(fragment: Fragment) {
        // Custom animations are set before replace, as FragmentTransaction applies them only to
        // operations added after the call.
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.fragmentContainer, fragment)

        // After state is saved, commit would throw IllegalStateException. The running-state
        // observer's delayed swap can arrive after onStop, so that case uses
        // commitAllowingStateLoss instead.
        if (supportFragmentManager.isStateSaved) transaction.commitAllowingStateLoss()
        else transaction.commit()
    }

    fun showSettings() {
        binding.btnSettings.visibility = View.VISIBLE
    }

    fun hideSettings() {
        binding.btnSettings.visibility = View.GONE
    }

    /**
     * Every item, including unknown ids, closes the drawer and returns true, which marks the
     * selection as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.privacy_policy -> {
                openUrl("https://docs.example/privacy-policy/privacy")
            }

            R.id.terms_of_service -> {
                openUrl("https://docs.example/terms-conditions/terms")
            }

            R.id.share -> {
                showSharePage()
            }

            R.id.user_asset_setting -> {
                startActivity(Intent(this, UserAssetActivity::class.java))
            }

        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onBackPressed() {
        // Back first closes an open drawer and leaves the activity only when the drawer is already
        // closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.close()
        else super.onBackPressed()
    }

    override fun onStop() {
        // The VPN service is stopped only when it is connected with the splash config. Setting the
        // flag afterwards triggers the exit observer's closeStuffs call.
        if (V2RayVpnService.connectedToSplashConfig) Utils.stopVService(this)
        G.exitFromApp.value = true
        AppLogger.d("HSH", "onStop")
        super.onStop()
    }

    fun getData() {
        // Passes the shared G.selectedIp, so the caller must set it before calling.
        viewModel.getData(G.selectedIp)
    }

    override fun onStart() {
        super.onStart()
        // Marks the app as in the foreground again; the exit observer only logs this value.
        G.exitFromApp.value = false
    }

    override fun onResume() {
        super.onResume()
    }

    fun hasNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onDestroy() {
        // The forever observer must be removed explicitly; removeObservers then clears any
        // observers bound to this activity's lifecycle.
        exitObserver?.let { G.exitFromApp.removeObserver(it) }
        G.exitFromApp.removeObservers(this)
        super.onDestroy()
    }
}
