/*
 * A progress-style dialog that back press and outside taps cannot cancel, showing a title and
 * description from arguments set by newInstance. Its OnDismissListener is told when the dialog
 * starts and when back is pressed. The dialog itself does not close on back, so the listener owns
 * dismissal.
 */
package com.garnobex.freevpn.custom.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garnobex.freevpn.custom.util.makeRound
import com.garnobex.freevpn.custom.util.setParams
import com.garnobex.freevpn.databinding.FragmentConnectingBinding

class ConnectingFragment : DialogFragment() {
    private var _binding: FragmentConnectingBinding? = null
    private val binding get() = _binding!!
    /**
     * Written with its full package so it names this package's OnDismissListener.
     */
    private var onDismissListener: com.garnobex.freevpn.custom.ui.OnDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConnectingBinding.inflate(inflater, container, false)
        makeRound()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        val args = arguments
        // Without arguments, the text views keep whatever the layout defines.
        if (args == null) return
        with(binding) {
            with(this@ConnectingFragment) {
                txtTitle.text = args.getString("DIALOG_TITLE_KEY")
                txtDesc.text = args.getString("DIALOG_DESC_KEY")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Fires on every start, including after returning from the background, so onLoaded may be
        // called more than once.
        onDismissListener?.onLoaded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        // Applied before super.onResume, each time the fragment resumes.
        setParams(0.9f)
        super.onResume()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment's theme is passed in. Overriding onBackPressed replaces the default cancel
        // with a call to onDismiss, and nothing happens when no listener is set.
        return object : Dialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                onDismissListener?.onDismiss()
            }
        }
    }

    fun setOnDismissListener(onDismissListener: com.garnobex.freevpn.custom.ui.OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    companion object {
        const val TAG = "ConnectingFragment"
        fun newInstance(title: String, desc: String): ConnectingFragment {
            val bundle = Bundle()
            bundle.putString("DIALOG_TITLE_KEY", title)
            bundle.putString("DIALOG_DESC_KEY", desc)
            val fragment = ConnectingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
