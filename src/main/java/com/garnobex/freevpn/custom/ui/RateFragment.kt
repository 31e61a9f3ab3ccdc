/*
 * Dialog that sends a star rating and a written explanation through RateViewModel and follows
 * rateResponse. While loading it shows progress and disables the button. On success it shows a
 * thanks toast and closes, and on failure the error text replaces the explanation label.
 * Hilt_RateFragment injects it and supplies the factory for the view model.
 */
package com.garnobex.freevpn.custom.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.api.Status
import com.garnobex.freevpn.custom.util.makeRound
import com.garnobex.freevpn.custom.util.setParams
import com.garnobex.freevpn.custom.util.showToast
import com.garnobex.freevpn.databinding.FragmentRateBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Stars and an explanation, sent as feedback through RateViewModel.
 */
@AndroidEntryPoint
class RateFragment : Hilt_RateFragment() {
    private var _binding: FragmentRateBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this dialog, so a request in flight survives rotation, while a dialog opened later
     * starts with no response.
     */
    private val viewModel: RateViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRateBinding.inflate(inflater, container, false)
        makeRound()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSubmitRate.setOnClickListener {
            // The float rating is cut to an int, so 3.5 stars are sent as 3.
            viewModel.rate(binding.rateBar.rating.toInt(), binding.edtExplanations.text.toString())
        }
        viewModel.rateResponse.observe(viewLifecycleOwner) {
            // Both follow Loading, so a second tap can't send a duplicate while one is in flight.
            binding.progressBar.isVisible = it is Status.Loading
            binding.btnSubmitRate.isEnabled = it !is Status.Loading
            when (it) {
                is Status.Loading -> binding.txtExplanations.setText(R.string.sending_your_message)
                is Status.Success -> {
                    showToast(getString(R.string.thank_you_for_rating))
                    dismiss()
                }
                is Status.Error -> binding.txtExplanations.text = it.message
                else -> {}
            }
        }
    }

    override fun onStart() {
        // Called before super.onStart with 0.9F for this dialog's window.
        setParams(0.9F)
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "RateFragment"
    }
}
