/*
 * A dialog with three language choices that passes the chosen language code to the listener the
 * caller set. The dialog stores nothing and doesn't dismiss itself, so both are up to the
 * listener.
 */
package com.garnobex.freevpn.custom.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnobex.freevpn.R
import com.garnobex.freevpn.databinding.FragmentLanguageBinding
import com.garnobex.freevpn.util.Utils

/**
 * The language choice; Auto stands for the system's language.
 */
class LanguageFragment : BaseDialogFragment(), View.OnClickListener {
    private var _binding: FragmentLanguageBinding? = null
    private val binding get() = _binding!!
    /**
     * Set by the caller before showing; while it is null, taps do nothing.
     */
    private var onSelectedLanguageListener: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtLangAuto.setOnClickListener(this)
        binding.txtLangEn.setOnClickListener(this)
        binding.txtLangFa.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // English and Persian map to fixed codes; any other tap, which means Auto, gives the
        // system locale's language, for example "de" on a German-language device.
        val language = when (v?.id) {
            R.id.txtLangEn -> "en"
            R.id.txtLangFa -> "fa"
            else -> Utils.sysLocale.language
        }
        onSelectedLanguageListener?.invoke(language)
    }

    fun setOnSelectedLanguageListener(onSelectedLanguageListener: (String) -> Unit) {
        this.onSelectedLanguageListener = onSelectedLanguageListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
