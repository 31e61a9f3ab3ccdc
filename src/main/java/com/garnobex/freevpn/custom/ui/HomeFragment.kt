/*
 * Home screen while disconnected: it shows the chosen server and starts a connection on tap.
 * Connecting reads the list from HomeViewModel.updateServersCache. If the list is empty, it asks
 * HomeActivity to reload and sets connectToV2rayAfterRefreshPings so the list observer connects
 * after a successful refresh. Otherwise it opens ConnectingFragment and shows the interstitial if
 * the server has it turned on, and startVpn starts V2Ray only while pendingConnect is still set.
 * closeStuffs cancels all of this when the service reports running, when Back is pressed in the
 * dialog, or when the view goes away.
 */
package com.garnobex.freevpn.custom.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.ads.FullScreenContentCallback
import com.garnobex.freevpn.G
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.custom.util.getCountryName
import com.garnobex.freevpn.custom.util.getFastetsServer
import com.garnobex.freevpn.custom.util.getHomeActivity
import com.garnobex.freevpn.custom.util.getImageId
import com.garnobex.freevpn.custom.util.showToast
import com.garnobex.freevpn.databinding.FragmentHomeBinding
import com.garnobex.freevpn.service.V2RayServiceManager
import com.garnobex.freevpn.util.MmkvManager

/**
 * Not connected: the connect button and the chosen server, "Fastest Server" when none of the
 * listed servers is chosen.
 */
class HomeFragment : Fragment(), View.OnClickListener {
    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; after that _binding is null and access
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Shared with the activity and with ServersFragment, so all of them see the same list and
     * flags.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private var connectingDialog: ConnectingFragment? = null
    // Set while a connection waits for its ad; closeStuffs clears it so nothing starts afterwards.
    private var pendingConnect = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getHomeActivity().showSettings()
        binding.layoutConnect.setOnClickListener(this)
        binding.cardView.setOnClickListener(this)
        showSelectedServer()
        // Each update redraws the server. Loading waits. Otherwise the wait flag is cleared, and
        // only a Success starts the waiting connection, so an Error just drops it.
        viewModel.updateServersCache.observe(viewLifecycleOwner) {
            showSelectedServer()
            if (it is Status.Loading || !viewModel.connectToV2rayAfterRefreshPings) return@observe
            viewModel.connectToV2rayAfterRefreshPings = false
            if (it is Status.Success) connect()
        }
        // An error shows once: the one a former view already showed is left out.
        val shownError = viewModel.data.value
        viewModel.data.observe(viewLifecycleOwner) {
            // Compared by identity, so a new error that equals the earlier one is still shown.
            if (it !is Status.Error || it === shownError) return@observe
            // A failed load cancels a waiting connect, so a later successful list doesn't start
            // one nobody asked for again.
            viewModel.connectToV2rayAfterRefreshPings = false
            showToast(it.message)
        }
        // Once the service runs, the connecting dialog and any pending connect are dropped.
        viewModel.isRunning.observe(viewLifecycleOwner) { if (it) closeStuffs() }
    }

    /**
     * Empty while the list is loading, has failed, or has no data.
     */
    private fun servers() = (viewModel.updateServersCache.value as? Status.Success)?.data.orEmpty()

    /**
     * Null when nothing is stored or the stored guid isn't listed, for example the empty guid of
     * ServersFragment's fastest row, which then means fastest.
     */
    private fun selectedServer() = MmkvManager.getSelectServer()?.let { guid -> servers().find { it.guid == guid } }

    private fun showSelectedServer() {
        val remarks = selectedServer()?.config?.remarks
        binding.txtServer.text = remarks?.uppercase() ?: getString(R.string.fastest_server)
        // The globe stands for fastest; otherwise the flag is looked up from the country part of
        // the remarks.
        binding.imgServer.setImageResource(if (remarks == null) R.drawable.ic_globe else requireContext().getImageId(getCountryName(remarks)))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutConnect -> connect()
            R.id.cardView -> showServers()
        }
    }

    private fun showServers() {
        val dialog = ServersFragment()
        dialog.setOnServerClickListener {
            MmkvManager.setSelectServer(it.guid)
            dialog.dismiss()
            showSelectedServer()
        }
        dialog.show(parentFragmentManager, ServersFragment.TAG)
    }

    private fun connect() {
        val servers = servers()
        // With no list yet, this refreshes and leaves it to the updateServersCache observer to
        // call connect again on success.
        if (servers.isEmpty()) {
            viewModel.connectToV2rayAfterRefreshPings = true
            getHomeActivity().getData()
            return
        }
        // A NoSuchElementException from getFastetsServer counts as no server at all.
        val server = selectedServer() ?: try {
            servers.getFastetsServer()
        } catch (e: NoSuchElementException) {
            null
        }
        if (server == null) {
            showToast(getString(R.string.servers_are_unavailable_please_try_again))
            return
        }
        // Set before the dialog and ad, so a cancel while the ad shows stops startVpn from
        // connecting.
        pendingConnect = true
        connectingDialog = ConnectingFragment.newInstance(getString(R.string.connecting), getString(R.string.please_do_not_close_the_app_while_it_is_connecting)).apply {
            setOnDismissListener(object : OnDismissListener {
                override fun onLoaded() {}

                // Back in the connecting dialog cancels the whole attempt.
                override fun onDismiss() = closeStuffs()
            })
        }
        connectingDialog?.show(parentFragmentManager, ConnectingFragment.TAG)
        // The guid is taken now, so the server chosen at tap time is the one started after the ad.
        showMainAd { startVpn(server.guid) }
    }

    /** The interstitial before connecting when the server turns it on: the splash's, else a new one. */
    private fun showMainAd(then: () -> Unit) {
        val mainAd = G.data?.mainAd
        val preloaded = G.mainAd
        when {
            // Ad turned off or settings not loaded: connect at once.
            mainAd?.on != true -> then()
            preloaded != null -> {
                // Cleared before showing, so the preloaded ad is used for one connection only.
                G.mainAd = null
                preloaded.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() = then()
                }
                preloaded.show(requireActivity())
            }
            else -> getHomeActivity().adMobManager.showInterstitialAd(
                requireActivity(), onDismissed = then, onFailed = { then() }, admobId = mainAd.id
            )
        }
    }

    private fun startVpn(guid: String) {
        // Does nothing if closeStuffs ran in the meantime or the fragment is no longer attached.
        if (!pendingConnect || context == null) return
        pendingConnect = false
        // When no server was chosen, the fastest one's guid is stored here and becomes the
        // selection.
        MmkvManager.setSelectServer(guid)
        V2RayServiceManager.startV2Ray(requireContext(), false)
    }

    /** Cancels what is pending: the connection that waits for its ad or for the server list, and the connecting dialog. */
    fun closeStuffs() {
        pendingConnect = false
        viewModel.connectToV2rayAfterRefreshPings = false
        // allowingStateLoss because this can run after state is saved, for example from
        // onDestroyView.
        connectingDialog?.dismissAllowingStateLoss()
        connectingDialog = null
    }

    override fun onDestroyView() {
        // Runs before the binding is dropped, so no pending connect outlives the view.
        closeStuffs()
        super.onDestroyView()
        _binding = null
    }
}
