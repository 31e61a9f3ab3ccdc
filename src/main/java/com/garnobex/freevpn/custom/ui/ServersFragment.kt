/*
 * Full-screen dialog that lists servers from HomeViewModel.updateServersCache, shared with the
 * activity, plus a refresh button that asks HomeActivity to reload. Each Success rebuilds the rows
 * with a fastest row on top and marks the stored selection. Taps go to the listener the caller
 * set, and nothing is stored here. A list error shows a toast unless the data load failed too, and
 * a data error hides the spinner.
 */
package com.garnobex.freevpn.custom.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.custom.util.getFastetsServer
import com.garnobex.freevpn.custom.util.getHomeActivity
import com.garnobex.freevpn.custom.util.showToast
import com.garnobex.freevpn.databinding.FragmentServersBinding
import com.garnobex.freevpn.dto.ServersCache
import com.garnobex.freevpn.util.MmkvManager

/**
 * The server list with its pings. Its first row stands for the fastest server: it carries the
 * fastest server's ping and an empty guid, which no stored server has.
 */
class ServersFragment : BaseDialogFragment(fullScreen = true), OnServerClickListener {
    private var _binding: FragmentServersBinding? = null
    private val binding get() = _binding!!
    private val viewModel: HomeViewModel by activityViewModels()
    private var onServerClickListener: OnServerClickListener? = null
    /**
     * Created with the fragment rather than the view, so it outlives a destroyed view and is
     * attached again in onViewCreated.
     */
    private val adapter = ServersAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentServersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvServers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvServers.adapter = adapter
        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnRefresh.setOnClickListener { getHomeActivity().getData() }
        viewModel.updateServersCache.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it is Status.Loading
            when (it) {
                is Status.Success -> showServers(it.data.orEmpty())
                // An error of the whole refresh is shown by Home already.
                is Status.Error -> if (viewModel.data.value !is Status.Error) showToast(it.message)
                else -> {}
            }
        }
        // A failed data load ends the wait too, so the spinner doesn't keep turning.
        viewModel.data.observe(viewLifecycleOwner) { if (it is Status.Error) binding.progressBar.isVisible = false }
    }

    private fun showServers(servers: List<ServersCache>) {
        // If no fastest server is found, the first server stands in with ping 0; an empty list
        // returns early and leaves the rows as they were.
        val fastest = try {
            servers.getFastetsServer()
        } catch (e: NoSuchElementException) {
            null
        }
        // The top row borrows the fastest server's config for its name and flag, and its ping:
        // fastest A at 80 ms gives a row showing A and 80.
        val fastestRow = ServersCache("", (fastest ?: servers.firstOrNull() ?: return).config).apply { ping = fastest?.ping ?: 0L }
        val rows = listOf(fastestRow) + servers
        // The stored empty guid from choosing the top row matches it, and a guid no longer listed
        // falls back to it too.
        adapter.updateSelection(rows.find { it.guid == MmkvManager.getSelectServer() } ?: fastestRow)
        adapter.submitList(rows)
    }

    override fun onServerClick(serversCache: ServersCache) {
        onServerClickListener?.onServerClick(serversCache)
    }

    /**
     * Must be set by the caller; without it, taps on rows do nothing.
     */
    fun setOnServerClickListener(onServerClickListener: OnServerClickListener) {
        this.onServerClickListener = onServerClickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "ServersFragment"
    }
}
