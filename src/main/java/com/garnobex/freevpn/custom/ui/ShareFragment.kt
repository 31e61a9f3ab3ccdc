/*
 * Dialog with four buttons for the app's direct link and its store link. The copy buttons put that
 * link on the clipboard and show a toast. The share buttons call shareApp, with true from the
 * direct-link button and false from the store-link button.
 */
package com.garnobex.freevpn.custom.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.util.APP_DIRECT_LINK
import com.garnobex.freevpn.custom.util.APP_GOOGLE_PLAY_LINK
import com.garnobex.freevpn.custom.util.copyToClipboard
import com.garnobex.freevpn.custom.util.shareApp
import com.garnobex.freevpn.custom.util.showToast
import com.garnobex.freevpn.databinding.FragmentShareBinding

/**
 * Copy or share the direct link and the store link.
 */
class ShareFragment : BaseDialogFragment(), View.OnClickListener {
    private var _binding: FragmentShareBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCopyDirectLink.setOnClickListener(this)
        binding.btnShareDirectLink.setOnClickListener(this)
        binding.btnCopyGooglePlayLink.setOnClickListener(this)
        binding.btnShareGooglePlayLink.setOnClickListener(this)
    }

    /**
     * The dialog stays open after every action, so several can be done in a row.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCopyDirectLink -> copy(APP_DIRECT_LINK)
            R.id.btnCopyGooglePlayLink -> copy(APP_GOOGLE_PLAY_LINK)
            R.id.btnShareDirectLink -> shareApp(true)
            R.id.btnShareGooglePlayLink -> shareApp(false)
        }
    }

    /**
     * Every copy ends with the copied toast.
     */
    private fun copy(link: String) {
        copyToClipboard(requireContext(), link)
        showToast(getString(R.string.copied))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
