/*
 * Shows a non-cancelable update prompt built from a Dialog in the arguments bundle, picks Persian
 * or English texts from the stored language preference, and passes button taps to an
 * OnOptionsClickListener. newInstance stores the Dialog under the same key that onViewCreated
 * reads back. Taps do nothing until a listener is given through setOnOptionsClickListener.
 */
package com.garnobex.freevpn.custom.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.tencent.mmkv.MMKV
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.data.Dialog
import com.garnobex.freevpn.custom.util.makeRound
import com.garnobex.freevpn.custom.util.setParams
import com.garnobex.freevpn.databinding.FragmentUpdateBinding
import com.garnobex.freevpn.util.Utils

class UpdateFragment : DialogFragment(), View.OnClickListener {
    private var _binding: FragmentUpdateBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that span throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    private var dialog: Dialog? = null
    private var onOptionsClickListener: OnOptionsClickListener? = null
    val settingsStorage by lazy { MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUpdateBinding.inflate(inflater, container, false)
        makeRound()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so only the listener's handling
        // of the buttons can.
        isCancelable = false
        binding.btnDownload.setOnClickListener(this)
        binding.btnSkip.setOnClickListener(this)
        // Without a Dialog under this key the block below is skipped, and the layout keeps its
        // default texts and button styles.
        dialog = arguments?.getParcelable("DIALOG")
        dialog?.let {
            // A stored value of fa selects the Persian texts; any other value selects English, and
            // so does the system locale's language when nothing is stored and it is not fa.
            val currentLang = settingsStorage?.decodeString("pref_language") ?: Utils.sysLocale.language
            //set texts
            binding.apply {
                txtTitle.text = if (currentLang == "fa") it.titleFa else it.titleEn

                txtDesc.text =
                    if (currentLang == "fa") {
                        it.descFa
                    } else it.descEn

                btnSkip.isVisible = it.skipButton

                btnDownload.text =
                    if (currentLang == "fa") {
                        it.btnFa
                    } else it.btnEn
                // A null packageName gets the direct icon with a blue tint; any package name gets
                // the Google Play icon with a green tint.
                btnDownload.icon = ContextCompat.getDrawable(requireContext(), if (it.packageName == null) R.drawable.ic_direct else R.drawable.google_play)
                btnDownload.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), if (it.packageName == null) R.color.blue else R.color.green))
            }
        }
    }

    override fun onStart() {
        setParams(0.9F)
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The link is null when no Dialog was supplied, and the listener receives it that way.
            R.id.btnDownload -> onOptionsClickListener?.onDownloadClick(dialog?.link)
            R.id.btnSkip -> onOptionsClickListener?.onSkipClick()
        }
    }

    companion object {
        const val TAG = "UpdateFragment"

        fun newInstance(dialog: Dialog): UpdateFragment {
            val bundle = Bundle()
            bundle.putParcelable("DIALOG", dialog)
            return UpdateFragment().apply {
                arguments = bundle
            }
        }
    }

    fun setOnOptionsClickListener(onOptionsClickListener: OnOptionsClickListener) {
        this.onOptionsClickListener = onOptionsClickListener
    }
}
