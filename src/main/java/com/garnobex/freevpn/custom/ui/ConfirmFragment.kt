/*
 * A yes/no confirmation dialog built from arguments set by getInstance: title, optional content,
 * button labels and whether the cancel button shows. Clicks go to an OnActionSubmitListener set
 * through setOnConfirmSubmitListener. Submit only reports, while cancel reports and then
 * dismisses.
 */
package com.garnobex.freevpn.custom.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.util.makeRound
import com.garnobex.freevpn.custom.util.setParams
import com.garnobex.freevpn.databinding.FragmentConfirmBinding

class ConfirmFragment : BaseDialogFragment(), View.OnClickListener {

    private var _binding: FragmentConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Kept only as a field, not in arguments, so a fragment recreated by the system has no
     * listener until it is set again.
     */
    private var onActionSubmitListener: OnActionSubmitListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmBinding.inflate(inflater, container, false)
        makeRound()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overrides the cancelable value applied by the base class in onCreate, so back press and
        // outside taps never close this dialog.
        isCancelable = false
        val content = arguments?.getString("Content")
        // Content is hidden when getInstance received null, since putString then stored null.
        binding.txtContent.isVisible = content != null
        with(binding) {
            with(this@ConfirmFragment) {
                txtTitle.text = arguments?.getString("Title")
                txtContent.text = content
                btnSubmit.text = arguments?.getString("Positive Text")
                btnCancel.text = arguments?.getString("Negative Text")
                btnSubmit.setOnClickListener(this)
                btnCancel.setOnClickListener(this)
                // The true fallback applies only when arguments is null. With arguments present, a
                // missing key reads as false.
                btnCancel.isVisible = arguments?.getBoolean("Show Negative") ?: true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after the dialog window exists.
        setParams(0.8f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Submit does not dismiss, so the listener decides whether the dialog closes.
            R.id.btnSubmit -> onActionSubmitListener?.onSubmit()
            R.id.btnCancel -> {
                onActionSubmitListener?.onCancel()
                dismiss()
            }
        }
    }

    fun setOnConfirmSubmitListener(onActionSubmitListener: OnActionSubmitListener) {
        this.onActionSubmitListener = onActionSubmitListener
    }

    companion object {
        const val TAG = "ConfirmFragment"
        fun getInstance(
            context: Context,
            title: String? = null,
            positiveText: String? = null,
            negativeText: String? = null,
            content: String? = null,
            showNegative: Boolean = true
        ): ConfirmFragment {
            val args = Bundle()
            val frag = ConfirmFragment()
            args.putString(
                "Title",
                title ?: context.getString(R.string.are_you_sure_to_disconnect)
            )
            args.putString("Content", content)
            args.putString("Positive Text", positiveText ?: context.getString(R.string.yes))
            args.putString("Negative Text", negativeText ?: context.getString(R.string.no))
            args.putBoolean("Show Negative", showNegative)
            frag.arguments = args
            return frag
        }
    }
}
