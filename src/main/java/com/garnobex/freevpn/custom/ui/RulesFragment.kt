/*
 * Shows the rules as HTML in a dialog that back-press and outside taps cannot close. The only exit
 * is the agree button, which calls an optional listener and then dismisses the dialog. The view
 * binding exists only between onCreateView and onDestroyView. The caller must pass a listener
 * through setOnRulesSubmitListener before the user taps agree in order to get the callback.
 */
package com.garnobex.freevpn.custom.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.util.makeRound
import com.garnobex.freevpn.custom.util.removeLinkUnderline
import com.garnobex.freevpn.custom.util.setParamsMatchParent
import com.garnobex.freevpn.databinding.FragmentRulesBinding

class RulesFragment : DialogFragment(), View.OnClickListener {

    private var _binding: FragmentRulesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * at those times.
     */
    private val binding get() = _binding!!

    private var onRulesSubmitListener: OnRulesSubmitListener? = null

    companion object {
        const val TAG = "RulesFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRulesBinding.inflate(inflater, container, false)
        makeRound()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning off cancellation forces the user to press the agree button to leave the dialog.
        isCancelable = false

        binding.txtRules.movementMethod = LinkMovementMethod.getInstance()
        binding.txtRules.removeLinkUnderline()
        binding.btnAgree.setOnClickListener(this)

        binding.txtRules.apply {
            val rulesHtmlText = getString(R.string.rules_text)
            // Parses the string resource as HTML in compact mode; LinkMovementMethod makes the
            // links in the styled text clickable.
            text = HtmlCompat.fromHtml(rulesHtmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onStart() {
        this.setParamsMatchParent(0.9f)
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment keeps no view references after its view is destroyed.
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAgree -> {
                // If no listener was set, tapping agree only closes the dialog.
                onRulesSubmitListener?.onRulesSubmit()
                dismiss()
            }
        }
    }

    fun setOnRulesSubmitListener(onRulesSubmitListener: OnRulesSubmitListener) {
        this.onRulesSubmitListener = onRulesSubmitListener
    }

}
