/*
 * Drives HomeActivity under Robolectric through AndroidHost, which starts activities and advances
 * the main looper by a given number of milliseconds. Each test opens Home through home() and
 * checks one behaviour: the first-run rules dialog and its stored agreement, the language choice
 * that restarts Home, the drawer items and the share dialog, and the swap of the container
 * fragment when the view model's isRunning changes. State moves through MmkvManager settings and
 * the HomeViewModel taken from the same activity, so a ViewModelProvider on that activity returns
 * the instance the screen itself uses.
 */
package com.garnobex.freevpn.custom.ui

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.navigation.NavigationView
import com.garnobex.freevpn.AndroidHost
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.util.APP_DIRECT_LINK
import com.garnobex.freevpn.ui.UserAssetActivity
import com.garnobex.freevpn.util.MmkvManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val host = AndroidHost()

    /**
     * Starts HomeActivity by explicit component, then runs the looper for 400 ms so that work
     * posted during creation, such as adding dialog fragments, is done before a test looks
     * anything up by tag.
     */
    private fun home(): HomeActivity {
        val activity = host.start(Intent().setComponent(ComponentName(host.app, HomeActivity::class.java))) as HomeActivity
        host.run(400)
        return activity
    }

    @Test
    fun `the rules show on the first run only, until agreed to`() {
        val first = home()
        val rules = first.supportFragmentManager.findFragmentByTag("RulesFragment") as RulesFragment
        // its privacy-policy link can be tapped
        assertTrue(rules.requireView().findViewById<TextView>(R.id.txtRules)!!.movementMethod is LinkMovementMethod)
        rules.requireView().findViewById<View>(R.id.btnAgree)!!.performClick()
        host.run(200)
        // The default passed here is true, so the assertion holds only if the click actually
        // stored false under pref_show_rules.
        assertFalse(MmkvManager.decodeSettingsBool("pref_show_rules", true))
        // A second start reads the stored flag, so this time no RulesFragment is added.
        assertNull(home().supportFragmentManager.findFragmentByTag("RulesFragment"))
    }

    @Test
    fun `choosing another language stores it and restarts Home`() {
        val activity = home()
        activity.findViewById<View>(R.id.btnLanguage)!!.performClick()
        host.run(200)
        val dialog = activity.supportFragmentManager.findFragmentByTag("LanguageFragment") as LanguageFragment
        // The looper is not run after this click: storing the language, finishing and queueing the
        // restart intent are all expected to happen inside the click handler.
        dialog.requireView().findViewById<View>(R.id.txtLangFa)!!.performClick()
        assertEquals("fa", ViewModelProvider(activity)[HomeViewModel::class.java].settingsStorage.decodeString("pref_language"))
        assertTrue(activity.isFinishing)
        // nextStartedActivity pops the restart intent, whose component must be HomeActivity
        // itself.
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `each drawer item opens its page`() {
        val activity = home()
        val menu = activity.findViewById<NavigationView>(R.id.navView)!!.menu

        // Items are passed straight to onNavigationItemSelected instead of being tapped in the
        // drawer; each call queues one started intent and nextStartedActivity pops them in order,
        // so each assertion must directly follow its own call.
        activity.onNavigationItemSelected(menu.findItem(R.id.privacy_policy))
        assertEquals("https://docs.example/privacy-policy/privacy", shadowOf(activity).nextStartedActivity.dataString)
        activity.onNavigationItemSelected(menu.findItem(R.id.terms_of_service))
        assertEquals("https://docs.example/terms-conditions/terms", shadowOf(activity).nextStartedActivity.dataString)
        activity.onNavigationItemSelected(menu.findItem(R.id.user_asset_setting))
        assertEquals(UserAssetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.onNavigationItemSelected(menu.findItem(R.id.share))
        // The share item shows a dialog fragment instead of starting an activity, so the looper
        // runs before the fragment is looked up by tag.
        host.run(400)

        val share = activity.supportFragmentManager.findFragmentByTag("ShareFragment") as ShareFragment
        share.requireView().findViewById<View>(R.id.btnCopyDirectLink)!!.performClick()
        val clipboard = host.app.getSystemService(ClipboardManager::class.java)
        // The copy button puts APP_DIRECT_LINK as the first clip item and shows the "Copied"
        // toast.
        assertEquals(APP_DIRECT_LINK, clipboard!!.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        share.requireView().findViewById<View>(R.id.btnShareGooglePlayLink)!!.performClick()
        // The Play button starts a share intent; only that its EXTRA_TEXT contains the store host
        // is checked, not the full text.
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com"))
    }

    @Test
    fun `the VPN state swaps the home and panel pages`() {
        val activity = home()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is HomeFragment)
        val viewModel = ViewModelProvider(activity)[HomeViewModel::class.java]
        // Writing isRunning on the view model the activity uses drives the page swap without a
        // real VPN; after 400 ms the container holds PanelFragment and the settings button is
        // GONE.
        viewModel.isRunning.value = true
        host.run(400)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is PanelFragment)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnSettings)!!.visibility)
        viewModel.isRunning.value = false
        host.run(400)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is HomeFragment)
        assertNotNull(activity.findViewById<View>(R.id.btnSettings))
    }
}
