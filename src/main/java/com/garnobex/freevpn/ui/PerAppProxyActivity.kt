/*
 * Lists network apps with a checkbox each and persists the checked package names under
 * pref_per_app_proxy_set. The stored set is copied into selected before loading, the app list is
 * fetched on Dispatchers.IO and sorted by name, and each tap flips the app's flag, its checkbox
 * and the saved set together. V2RayVpnService reads that key only while pref_per_app_proxy is on.
 */
package com.garnobex.freevpn.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnobex.freevpn.R
import com.garnobex.freevpn.databinding.ActivitySubSettingBinding
import com.garnobex.freevpn.databinding.ItemRecyclerBypassListBinding
import com.garnobex.freevpn.dto.AppInfo
import com.garnobex.freevpn.util.AppManagerUtil
import com.garnobex.freevpn.util.MmkvManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The apps that use the network; a checked app is in "pref_per_app_proxy_set", which the VPN
 * service lets around the tunnel.
 */
class PerAppProxyActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySubSettingBinding
    /**
     * Checked packages in insertion order; every save writes this set, so it must be loaded from
     * MMKV before any tap.
     */
    private val selected = linkedSetOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.title_pref_per_app_proxy)
        selected.addAll(MmkvManager.decodeSettingsStringSet(KEY_SET))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        lifecycleScope.launch {
            val apps = withContext(Dispatchers.IO) {
                // toBlocking().first() blocks until the first emitted list, so this must stay off
                // the main thread.
                AppManagerUtil.rxLoadNetworkAppList(this@PerAppProxyActivity, selected).toBlocking().first()
            }
            binding.recyclerView.adapter = BypassListAdapter(apps.sortedBy { it.appName })
        }
    }

    private fun onCheck(app: AppInfo) {
        // Follows the flag already flipped by the click handler; adding a present package or
        // removing an absent one changes nothing.
        if (app.isSelected) selected.add(app.packageName) else selected.remove(app.packageName)
        // Saves a copy of the whole set on each change.
        MmkvManager.encodeSettings(KEY_SET, selected.toSet())
    }

    private inner class BypassListAdapter(private val apps: List<AppInfo>) : RecyclerView.Adapter<BypassListAdapter.AppViewHolder>() {
        inner class AppViewHolder(val binding: ItemRecyclerBypassListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AppViewHolder(ItemRecyclerBypassListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = apps.size

        override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
            val app = apps[position]
            holder.binding.icon.setImageDrawable(app.appIcon)
            holder.binding.name.text = app.appName
            holder.binding.packageName.text = app.packageName
            holder.binding.checkBox.isChecked = app.isSelected
            holder.binding.root.setOnClickListener {
                // Mutating the AppInfo keeps the state when the row is recycled and bound again.
                app.isSelected = !app.isSelected
                holder.binding.checkBox.isChecked = app.isSelected
                onCheck(app)
            }
        }
    }

    companion object {
        private const val KEY_SET = "pref_per_app_proxy_set"
    }
}
