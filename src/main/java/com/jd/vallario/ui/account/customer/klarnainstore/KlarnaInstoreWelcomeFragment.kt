/*
 * Shows the in-store welcome screen with three actions: apply, maybe later, and open the terms.
 * Apply asks the presenter to subscribe the customer and shows a progress overlay through
 * showLoading while the request runs. A successful subscription comes back through
 * initiateKlarnaInstoreSubscription, which passes the client token and session id to the update
 * listener to open the sign-up page. Maybe later pops the parent fragment's child back stack, and
 * the terms text opens a custom tab.
 */
package com.jd.vallario.ui.account.customer.klarnainstore

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.jd.vallario.R
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomTextView
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

import java.util.Locale

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

/**
 * To display the welcome instore of Klarna Fragment when it appears in registration flow
 */
@Instrumented
class KlarnaInstoreWelcomeFragment(layout: Int = R.layout.klarna_instore_welcome) : Fragment(layout), KlarnaInstoreWelcomeContract.View,
    TraceFieldInterface {
    /**
     * Assigned by the presenter's init block through setPresenter, so the presenter must be built
     * before the apply button is tapped.
     */
    private lateinit var presenter: KlarnaInstoreWelcomeContract.Presenter
    /**
     * Must be set with setKlarnaUpdateListener before a subscription succeeds, or
     * initiateKlarnaInstoreSubscription throws UninitializedPropertyAccessException.
     */
    private lateinit var callBackListener: KlarnaInstoreUpdateListener
    private lateinit var progressBar: ProgressBar
    private lateinit var progressBackground: View
    private lateinit var applyNow: CustomButton
    private lateinit var laterButton: CustomButton
    private lateinit var tcTextView: CustomTextView

    /** The trace that New Relic's instrumentation hands to an @Instrumented class. */
    private var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBackground = view.findViewById(R.id.progress_background)
        progressBar = view.findViewById(R.id.progress_bar)
        applyNow = view.findViewById(R.id.apply_now_button)
        laterButton = view.findViewById(R.id.maybe_later_button)
        tcTextView = view.findViewById(R.id.payment_guideline_4)
        // Builds the guideline text from the guide string, a space, the apply label in lower case
        // and a full stop, with only the guide part underlined; for example, "See terms" and
        // "Apply" give "See terms apply.".
        val firstText = getString(R.string.klarna_instore_welcome_guide_4)
        val tcTextFirst = SpannableString(firstText)
        tcTextFirst.setSpan(UnderlineSpan(), 0, tcTextFirst.length, Spanned.SPAN_PRIORITY)
        val str = " "
        // Locale.ROOT keeps the lowercasing free of device-locale rules such as Turkish dotted and
        // dotless i.
        val applyNowText = getString(R.string.menu_apply).lowercase(Locale.ROOT)
        val text = "."
        tcTextView.text = TextUtils.concat(tcTextFirst, str, "$applyNowText$text")
        applyNow.setOnClickListener {
            presenter.applyForKlarnaInstore(requireContext())
        }
        laterButton.setOnClickListener {
            // The safe calls make this a no-op when the fragment has no parent fragment.
            parentFragment?.childFragmentManager?.popBackStack()
        }
        tcTextView.setOnClickListener {
            val tncUrl = "https://www.selviren.com/uk/terms-and-conditions/"
            showTermsAndConditions(tncUrl)
        }
    }

    /**
     * The tab toolbar uses the fascia main colour; requireContext throws if the fragment is
     * detached when the text is tapped.
     */
    private fun showTermsAndConditions(url: String) {
        val builder = CustomTabsIntent.Builder()
        val color = ResourcesCompat.getColor(resources, R.color.fascia_main_colour, null)
        val previewParams = CustomTabColorSchemeParams.Builder().setToolbarColor(color).build()
        builder.setColorSchemeParams(1, previewParams)
        val launcher = builder.build()
        launcher.launchUrl(requireContext(), Uri.parse(url))
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            progressBackground.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
        } else {
            progressBackground.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    override fun setPresenter(klarnaInstoreWelcomePresenter: KlarnaInstoreWelcomeContract.Presenter) {
        this.presenter = klarnaInstoreWelcomePresenter
    }

    /**
     * The token and session id are passed on unchanged and either may be null.
     */
    override fun initiateKlarnaInstoreSubscription(clientToken: String?, sessionId: String?) {
        callBackListener.loadKlarnaSignupFragment(clientToken, sessionId)
    }

    fun setKlarnaUpdateListener(klarnaInstoreUpdateListener: KlarnaInstoreUpdateListener) {
        this.callBackListener = klarnaInstoreUpdateListener
    }
}
