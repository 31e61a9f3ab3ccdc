/*
 * Lists servers in a RecyclerView with one radio selection and reports each choice to an
 * OnServerClickListener. ServerViewHolder.bind draws each row. The first position always appears
 * as a generic Fastest Server entry, and the other rows show a flag, a name and the ping. The
 * click handler updates currentSelectedItem and lastSelectedItem and redraws only the old and new
 * rows.
 */
package com.garnobex.freevpn.custom.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.util.AppLogger
import com.garnobex.freevpn.custom.util.getImageId
import com.garnobex.freevpn.databinding.ItemServerBinding
import com.garnobex.freevpn.dto.ServersCache

class ServersAdapter(private val onServerClickListener: OnServerClickListener) :
    ListAdapter<ServersCache, ServersAdapter.ServerViewHolder>(ServerCallback()) {

    var currentSelectedItem: ServersCache? = null
    var lastSelectedItem: ServersCache? = null

    /**
     * Sets both fields without notifying the adapter, so a row shows the new selection only when
     * it is next bound.
     */
    fun updateSelection(serversCache: ServersCache) {
        currentSelectedItem = serversCache
        lastSelectedItem = currentSelectedItem

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerViewHolder {
        val binding = ItemServerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
        val server = getItem(position)
        holder.bind(server)
    }

    inner class ServerViewHolder(val binding: ItemServerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A row with no adapter position, for example one being removed, ignores the
                // click.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                val selectedItem = getItem(adapterPosition)

                // Servers without a successful ping can't be selected
                if ((selectedItem?.ping ?: 0L) <= 0L) return@setOnClickListener

                currentSelectedItem = selectedItem

                if (lastSelectedItem == null) {
                    lastSelectedItem = currentSelectedItem
                } else {
                    // Redraws the previously chosen row so that its radio button clears.
                    notifyItemChanged(currentList.indexOf(lastSelectedItem))
                    lastSelectedItem = currentSelectedItem
                }

                notifyItemChanged(currentList.indexOf(currentSelectedItem))

                // The listener is called only after both rows are queued for redraw, and only for
                // a server with a positive ping.
                onServerClickListener.onServerClick(currentSelectedItem!!)
            }
        }

        fun bind(server: ServersCache) {
            val context = binding.root.context

            binding.radioButton.isChecked = currentSelectedItem?.guid == server.guid
            // A ping of zero or less greys out the row, which matches the rule in the click
            // handler.
            binding.radioButton.isEnabled = server.ping > 0
            binding.txtName.isEnabled = server.ping > 0

            @SuppressLint("SetTextI18n")
            if (adapterPosition == 0) {
                binding.txtName.text = "Fastest Server"
                binding.imgStatus.isVisible = false
                binding.txtPing.isVisible = false
                Glide.with(context).load(R.drawable.ic_globe).into(binding.imgCountry)
            } else {
                binding.imgStatus.isVisible = true
                binding.txtPing.isVisible = true

                val country = getCountryName(server)
                AppLogger.d("COUNTRY", "country: ${server.ping} ${server.config?.remarks}")
                val imageId = context.getImageId(country)
                Glide.with(context).load(imageId).into(binding.imgCountry)
                // For example, if remarks is "de" and getImageId finds a drawable, the row shows
                // "DE". Remarks of "us", or a name for which getImageId gives 0, shows "United
                // States".
                binding.txtName.text =
                    if (imageId != 0 && country != "us") country?.uppercase() else "United States"
                val ping = server.ping
                binding.txtPing.text = "$ping MS"
                binding.txtPing.setTextColor(ContextCompat.getColor(context, if (ping > 0) R.color.green2 else R.color.red))
                binding.imgStatus.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, if (ping > 0) R.color.green2 else R.color.red))
            }
        }
    }

    /**
     * Returns the config's remarks, or null when there is no config; it returns "us" only if
     * reading the remarks throws.
     */
    fun getCountryName(serversCache: ServersCache): String? {
        return try {
            serversCache.config?.remarks
        } catch (e: Exception) {
            "us"
        }
    }
}
