/*
 * Connected screen: it shows the stored server's name and flag, counts the time since the view was
 * created, and asks for confirmation before stopping the VPN service. A java.util.Timer ticks
 * every second on its own thread and posts the text to the UI thread. The timer starts in onResume
 * and is cancelled in onDestroyView through closeStuffs. The rewarded ad is requested once the
 * view exists, if the server turns it on and it hasn't been shown yet.
 */
package com.garnobex.freevpn.custom.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garnobex.freevpn.G
import com.garnobex.freevpn.custom.util.ONE_SEC
import com.garnobex.freevpn.custom.util.formatToTimer
import com.garnobex.freevpn.custom.util.getCountryName
import com.garnobex.freevpn.custom.util.getHomeActivity
import com.garnobex.freevpn.custom.util.getImageId
import com.garnobex.freevpn.databinding.FragmentPanelBinding
import com.garnobex.freevpn.util.MmkvManager
import com.garnobex.freevpn.util.Utils
import java.util.Timer
import java.util.TimerTask

/**
 * Connected: the server, the time since connecting and the disconnect button.
 */
class PanelFragment : Fragment() {
    private var _binding: FragmentPanelBinding? = null
    private val binding get() = _binding!!
    private var timer: Timer? = null
    /**
     * Set when the view is created, so the count starts over each time the panel's view is
     * rebuilt.
     */
    private var connectedAt = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getHomeActivity().hideSettings()
        connectedAt = System.currentTimeMillis()
        // Null when nothing is stored or its config can't be read, which leaves the name blank.
        val remarks = MmkvManager.getSelectServer()?.let { MmkvManager.decodeServerConfig(it) }?.remarks
        binding.txtServer.text = remarks?.uppercase()
        binding.imgServer.setImageResource(requireContext().getImageId(getCountryName(remarks)))
        binding.btnDisconnect.setOnClickListener { confirmDisconnect() }
        showRewardedAd()
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }

    private fun startTimer() {
        // onResume runs on every resume; the guard keeps a single timer, which keeps ticking while
        // paused because only onDestroyView cancels it.
        if (timer != null) return
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // The safe calls cover a tick that lands after detach or after the view is
                    // gone; 125 seconds elapsed passes 125 to formatToTimer.
                    activity?.runOnUiThread { _binding?.txtTimer?.text = formatToTimer((System.currentTimeMillis() - connectedAt) / ONE_SEC) }
                }
            }, 0L, ONE_SEC)
        }
    }

    private fun confirmDisconnect() {
        val dialog = ConfirmFragment.getInstance(requireContext())
        dialog.setOnConfirmSubmitListener(object : OnActionSubmitListener {
            override fun onSubmit() {
                // The dialog is dismissed before stopping the service so it doesn't stay over
                // whatever screen shows next.
                dialog.dismiss()
                Utils.stopVService(requireContext())
            }

            override fun onCancel() {}
        })
        dialog.show(parentFragmentManager, ConfirmFragment.TAG)
    }

    /** The rewarded ad, once per connection, when the server turns it on. */
    private fun showRewardedAd() {
        val reward = G.data?.reward ?: return
        // The process-wide flag is set before the request, so a rebuilt panel doesn't ask again.
        if (reward.on != true || G.rewardedAdIsShown) return
        G.rewardedAdIsShown = true
        getHomeActivity().adMobManager.showRewardedAd(requireActivity(), admobId = reward.id)
    }

    /** Stops the timer; the ad manager drops its pending ad itself once G.exitFromApp is set. */
    fun closeStuffs() {
        timer?.cancel()
        timer = null
    }

    override fun onDestroyView() {
        closeStuffs()
        super.onDestroyView()
        _binding = null
    }
}
