/*
 * Shows the Klarna in-store welcome screen and hands the user on to sign-up. The binding gets the
 * view model, and initUI wires the apply button to the view model, the later button to back
 * navigation, and the underlined terms line to a Custom Tab. When the view model's
 * initiateKlarnaInstoreSubscription LiveData emits a string pair, the fragment passes both strings
 * to the listener set through setKlarnaUpdateListener. That listener must be set before an
 * emission, or the hand-off is dropped.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.welcome

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels

import com.jd.vallario.R
import com.jd.vallario.ui.account.customer.klarnainstore.KlarnaInstoreUpdateListener

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.KlarnaInstoreWelcomeBinding

import java.util.Locale

@AndroidEntryPoint
class KlarnaInstoreWelcomeFragment : Hilt_KlarnaInstoreWelcomeFragment() {

    private val viewModel by viewModels<KlarnaInstoreWelcomeViewModel>()
    private lateinit var binding: KlarnaInstoreWelcomeBinding
    private var callBackListener: KlarnaInstoreUpdateListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KlarnaInstoreWelcomeBinding.inflate(inflater, container, false).apply {
            setViewModel(this@KlarnaInstoreWelcomeFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()

        with(viewModel) {
            // This is observed with viewLifecycleOwner, so the observer is removed when the view
            // is destroyed and added again for each new view.
            initiateKlarnaInstoreSubscription.observe(viewLifecycleOwner) {
                initiateKlarnaInstoreSubscription(it)
            }
        }
    }

    fun setKlarnaUpdateListener(klarnaInstoreUpdateListener: KlarnaInstoreUpdateListener){
        this.callBackListener = klarnaInstoreUpdateListener
    }

    private fun initiateKlarnaInstoreSubscription(sessionIdAndClientToken: Pair<String, String>) {
        // The pair holds the client token first and the session ID second.
        callBackListener?.loadKlarnaSignupFragment(sessionIdAndClientToken.first, sessionIdAndClientToken.second)
    }

    private fun initUI() {
        with(binding) {
            applyNowButton.setOnClickListener {
                // Nothing happens when getViewModel() returns null.
                getViewModel()?.applyForKlarnaInstore()
            }
            maybeLaterButton.setOnClickListener {
                requireActivity().onBackPressed()
            }
            // Only the terms text is underlined, because the span covers index 0 to its full
            // length. The space and the lowercased apply word that follow stay plain.
            val termsAndConditionsText = SpannableString(getString(R.string.klarna_instore_welcome_guide_4))
                .apply {
                setSpan(UnderlineSpan(), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            paymentGuideline4.text = TextUtils.concat(
                termsAndConditionsText,
                " ",
                getString(R.string.menu_apply).lowercase(Locale.ROOT).plus(".")
            )
            paymentGuideline4.setOnClickListener {
                showTermsAndConditions()
            }
        }
    }

    private fun showTermsAndConditions() {
        val url = "https://www.selviren.com/uk/terms-and-conditions/"

        // Passing null as the theme resolves the colour without theme attributes. The colour tints
        // the toolbar only for the light colour scheme set below.
        val colorInt = ResourcesCompat.getColor(resources, R.color.fascia_main_colour, null)
        val defaultColors = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(
                colorInt
            )
            .build()
        val customTabsIntent = CustomTabsIntent.Builder()
            .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, defaultColors)
            .build()

        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
    }
    
    companion object
}
