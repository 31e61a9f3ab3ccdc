/*
 * Lists the regular files in the user asset directory, sorted by name, each with its formatted
 * size and modification date. refresh reads the directory and replaces the adapter, so it runs at
 * creation and again after every deletion that confirmRemove performs once the user agrees.
 */
package com.garnobex.freevpn.ui

import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnobex.freevpn.R
import com.garnobex.freevpn.databinding.ActivitySubSettingBinding
import com.garnobex.freevpn.databinding.ItemRecyclerUserAssetBinding
import com.garnobex.freevpn.util.Utils
import java.io.File
import java.util.Date

/**
 * The files in the user asset folder (geoip.dat, geosite.dat), each with its size and date; one
 * can be removed after a confirmation.
 */
class UserAssetActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySubSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.title_user_asset_setting)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        refresh()
    }

    private fun refresh() {
        // listFiles yields null when the path is missing or not a directory; orEmpty turns that
        // into an empty list, and subdirectories are dropped.
        val files = File(Utils.userAssetPath(this)).listFiles()?.filter { it.isFile }?.sortedBy { it.name }.orEmpty()
        // A fresh adapter per call replaces the whole list.
        binding.recyclerView.adapter = UserAssetAdapter(files)
    }

    private fun confirmRemove(file: File) {
        AlertDialog.Builder(this)
            .setMessage(file.name)
            .setPositiveButton(R.string.yes) { _, _ ->
                file.delete()
                // Rebuilt from disk instead of edited in place, so the list shows what is really
                // there after the delete.
                refresh()
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    private inner class UserAssetAdapter(private val files: List<File>) : RecyclerView.Adapter<UserAssetAdapter.AssetViewHolder>() {
        inner class AssetViewHolder(val binding: ItemRecyclerUserAssetBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AssetViewHolder(ItemRecyclerUserAssetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = files.size

        override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
            val file = files[position]
            holder.binding.assetName.text = file.name
            // Size as formatted by Formatter for the device locale, two spaces and a bullet, then
            // the date in the user's date format.
            holder.binding.assetProperties.text = "${Formatter.formatFileSize(this@UserAssetActivity, file.length())}  •  " +
                DateFormat.getDateFormat(this@UserAssetActivity).format(Date(file.lastModified()))
            // The edit area is hidden on every row; only removal is offered.
            holder.binding.layoutEdit.isVisible = false
            holder.binding.layoutRemove.setOnClickListener { confirmRemove(file) }
        }
    }
}
