/*
 * Shows the server list in a RecyclerView and tracks one selected server at a time. A row's click
 * handler reads the server's ping, stores it as currentSelectedItem, and redraws both the old and
 * new rows. It then passes the server to onServerClickListener. bind draws each row from
 * currentSelectedItem, so the radio buttons follow that field. Row 0 is always drawn as "Fastest
 * Server" whatever its data. updateSelection lets outside code set the selection without going
 * through a click.
 */
package com.garnobex.freevpn.custom.adaptor

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.util.getImageId
import com.garnobex.freevpn.databinding.ItemServerBinding
import com.garnobex.freevpn.dto.ServersCache
import java.util.Locale

class ServersAdapter(private val onServerClickListener: OnServerClickListener) : ListAdapter<ServersCache?, ServersAdapter.ServerViewHolder?>(ServerCallback()) {
    /**
     * The row that was checked before the latest click, kept so that row can be redrawn unchecked.
     */
    var lastSelectedItem: ServersCache? = null
    var currentSelectedItem: ServersCache? = null
    inner class ServerViewHolder(val binding: ItemServerBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        init {
            binding.root.setOnClickListener {
                // During a rebind or removal the holder has no position, and getItem would fail
                // with NO_POSITION.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val serversCache = getItem(adapterPosition)
                // A null server or a ping of 0 or below counts as unreachable, so the click is
                // ignored, matching the disabled radio button in bind.
                if ((serversCache?.ping ?: 0L) <= 0) return@setOnClickListener
                currentSelectedItem = serversCache
                if (lastSelectedItem == null) {
                    lastSelectedItem = currentSelectedItem
                } else {
                    // currentSelectedItem is already the new server here, so rebinding the old row
                    // clears its check.
                    notifyItemChanged(currentList.indexOf(lastSelectedItem))
                    lastSelectedItem = currentSelectedItem
                }
                notifyItemChanged(currentList.indexOf(currentSelectedItem))
                // The !! holds because a null server has already returned at the ping check.
                onServerClickListener.onServerClick(currentSelectedItem!!)

            }

        }


        fun bind(server: ServersCache) {
            binding.apply {
                val context = root.context
                // Matching by guid keeps the check when the list is replaced with new objects for
                // the same server.
                radioButton.isChecked = (currentSelectedItem?.guid == server.guid)
                radioButton.isEnabled = (server.ping > 0)
                txtName.isEnabled = (server.ping > 0)

                // The first row stands for the fastest server, not a specific country
                if (adapterPosition == 0 ){
                    txtName.text = "Fastest Server"
                    imgStatus.visibility = View.GONE
                    txtPing.visibility = View.GONE
                    Glide.with(context).load(R.drawable.ic_globe).into(imgCountry)
                }
                else{

                    imgStatus.visibility = View.VISIBLE
                    txtPing.visibility = View.VISIBLE
                    val countryName: String? = getCountryName(server)
                    val imageId = getImageId(context, countryName)
                    Glide.with(context)
                        .load(imageId)
                        .into(imgCountry)
                    // A country with no flag image (id 0) or the remark "us" shows as "United
                    // States". Any other remark is upper-cased, so "de" shows as "DE".
                    txtName.text =
                        if (imageId == 0 || countryName == "us") "United States" else countryName?.uppercase(
                            Locale.ROOT
                        )
                    val ping : Long = server.ping
                    txtPing.text = "$ping MS"
                    // Status colour follows ping. For example, a ping of 0 shows "0 MS" in red,
                    // and 120 shows "120 MS" in green.
                    txtPing.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (ping > 0) R.color.green2 else R.color.red
                        )
                    )

                    imgStatus.setImageTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context, if (ping > 0) R.color.green2 else R.color.red
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerViewHolder {
        val binding = ItemServerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
        val server = getItem(position)
        // The element type allows null, but binding assumes every list entry is non-null.
        holder.bind(server!!)
    }

    /**
     * Returns the profile's remarks, or null when there is no profile. It returns "us" only if
     * reading them throws.
     */
    fun getCountryName(serversCache: ServersCache): String? {
        return try {
             serversCache.profile?.remarks
        } catch (e: Exception) {
            "us"
        }
    }

    /**
     * Sets both fields so the next click treats this server as the previous one. It does not
     * notify the adapter, so visible rows keep their old checks until they are rebound.
     */
    fun updateSelection(serversCache: ServersCache){
        currentSelectedItem = serversCache
        lastSelectedItem = serversCache
    }
}
