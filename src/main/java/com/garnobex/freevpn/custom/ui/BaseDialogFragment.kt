/*
 * Base dialog fragment that sizes and styles its dialog window. It is either full screen with a
 * white background, or a rounded card sized from the screen width. Subclasses supply their content
 * view, the cancelable flag is applied in onCreate, and show adds the fragment through a
 * transaction that tolerates state loss.
 */
package com.garnobex.freevpn.custom.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.garnobex.freevpn.G
import com.garnobex.freevpn.R
import com.garnobex.freevpn.custom.util.getScreenWidth

/**
 * Both flags are nullable, and only an explicit true enables either, so a null fullScreen acts as
 * false and a null cancelable makes the dialog non-cancelable.
 */
open class BaseDialogFragment constructor(
    private val fullScreen: Boolean? = false,
    private val cancelable: Boolean? = true
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = cancelable ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Width falls back to measuring the activity when G.screenWidth is null. Example: on a
        // 1080 px screen this container is 864 px wide, while the window set below is 972 px.
        val lp = ViewGroup.LayoutParams(
            if (fullScreen == true) ViewGroup.LayoutParams.MATCH_PARENT else ((G.screenWidth
                ?: getScreenWidth(requireActivity())) * 0.8).toInt(),
            if (fullScreen == true) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val rl = RelativeLayout(requireContext()).apply { layoutParams = lp }
        val dialog = Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(rl)
            window?.setBackgroundDrawable(
                if (fullScreen == true) ColorDrawable(Color.parseColor("#FFFFFF"))
                else ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_8)
            )
            window?.setLayout(
                if (fullScreen == true) ViewGroup.LayoutParams.MATCH_PARENT else ((G.screenWidth
                    ?: getScreenWidth(requireActivity())) * 0.9).toInt(),
                if (fullScreen == true) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.DialogAnimation
    }

    /**
     * commitAllowingStateLoss lets the add proceed after the host has saved state, and a dialog
     * added then is not restored after recreation. An IllegalStateException from the transaction
     * is caught, leaving the dialog unshown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }
}
