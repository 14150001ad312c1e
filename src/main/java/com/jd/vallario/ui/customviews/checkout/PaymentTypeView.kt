/*
 * Checkout payment-choice panel made of a RecyclerView of payment types fed by a caller-supplied
 * PaymentTypeAdapter, a progress container, a compliance title and a continue button. The caller
 * passes the chosen method to handlePaymentMethodSelected, which shows the title as a link to that
 * method's terms only when a link exists. The caller toggles the continue button through
 * setContinueButtonEnabled. The view holds no state beyond the binding, so each call decides only
 * what it touches.
 */
package com.jd.vallario.ui.customviews.checkout

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.jd.vallario.R
import com.jd.vallario.ui.list.PaymentTypeAdapter
import com.vallario.domain.entities.payment.AdditionalData
import com.vallario.domain.entities.payment.PaymentMethod

import app.databinding.PaymentTypeViewBinding

/**
 * A null context throws NullPointerException at the !! before FrameLayout is constructed.
 */
class PaymentTypeView(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {

    private lateinit var mBinding: PaymentTypeViewBinding

    init {
        init()
    }

    private fun init() {
        mBinding = PaymentTypeViewBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.paymentChooserRecyclerView.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is off here, unlike the lists in DeliveryMethodView, so this list does
        // not pass nested scroll events to a scrolling parent.
        mBinding.paymentChooserRecyclerView.isNestedScrollingEnabled = false
    }

    /**
     * The title is visible only when method, its additionalData and termsAndConditionsLink are all
     * non-null. Every other path, including a null method, sets it GONE. Example: a method whose
     * additionalData has no link hides the title, even if an earlier selection showed it.
     */
    fun handlePaymentMethodSelected(method: PaymentMethod?) {
        if (method != null) {
            val additionalData: AdditionalData? = method.additionalData
            if (additionalData != null) {
                if (additionalData.termsAndConditionsLink != null) {
                    mBinding.titleText.visibility = View.VISIBLE
                    mBinding.titleText.setText(R.string.buy_now_pay_later_compliance_text)
                    // Opens the terms link in a Custom Tab tinted with the brand colour
                    mBinding.titleText.setOnClickListener {
                        // The intent is built at click time and opens the link held by the
                        // additionalData captured here. A later selection with a link replaces
                        // this listener.
                        val builder = CustomTabsIntent.Builder()
                        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.fascia_main_colour,
                                    null
                                )
                            )
                            .build()
                        // The toolbar colour is registered for the light colour scheme only.
                        builder.setColorSchemeParams(
                            CustomTabsIntent.COLOR_SCHEME_LIGHT,
                            colorSchemeParams
                        )
                        val customTabsIntent: CustomTabsIntent = builder.build()
                        customTabsIntent.launchUrl(context, Uri.parse(additionalData.termsAndConditionsLink))
                    }
                    return
                }
                mBinding.titleText.visibility = View.GONE
                return
            }
            mBinding.titleText.visibility = View.GONE
            return
        }
        mBinding.titleText.visibility = View.GONE
    }

    fun setContinueButtonEnabled(enabled: Boolean) {
        // Enabled and clickable are set together, and the background is set explicitly to
        // primaryCTA or the disabled colour resource, so a single call keeps the button's look and
        // behaviour in step.
        mBinding.actionButton.isEnabled = enabled
        mBinding.actionButton.isClickable = enabled
        if (enabled) {
            mBinding.actionButton.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.primaryCTA
                )
            )
        } else {
            mBinding.actionButton.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.order_details_billing_address_continue_button_background_colour_disabled
                )
            )
        }
    }

    fun showPaymentSpinner(visible: Boolean) {
        mBinding.paymentChooserProgressContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setPaymentTypeAdapter(adapter: PaymentTypeAdapter?) {
        mBinding.paymentChooserRecyclerView.adapter = adapter
    }

    fun setPaymentTypeVisibility(visible: Boolean) {
        mBinding.paymentChooserRecyclerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setPaymentContinueButtonClickListener(listener: View.OnClickListener?) {
        // Android's setOnClickListener makes the view clickable again when given a non-null
        // listener, but a button disabled through setContinueButtonEnabled still receives no
        // clicks.
        mBinding.actionButton.setOnClickListener(listener)
    }
}
