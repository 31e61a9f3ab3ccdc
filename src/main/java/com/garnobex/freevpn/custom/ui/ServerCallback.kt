package com.garnobex.freevpn.custom.ui

import androidx.recyclerview.widget.DiffUtil
import com.garnobex.freevpn.dto.ServersCache

/**
 * Rows are the same server when their guids match, and unchanged while the ping stays the same.
 */
class ServerCallback : DiffUtil.ItemCallback<ServersCache>() {
    override fun areItemsTheSame(oldItem: ServersCache, newItem: ServersCache) = oldItem.guid == newItem.guid

    /**
     * The config also counts, so a changed config with the same ping still redraws the row.
     */
    override fun areContentsTheSame(oldItem: ServersCache, newItem: ServersCache) =
        oldItem.ping == newItem.ping && oldItem.config == newItem.config
}
