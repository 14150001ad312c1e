/*
 * Builds an Adyen iDEAL component for a fragment and shows it as a spinner view inside a given
 * container. getComponent configures only the environment and the shopper locale. It then gets a
 * component from the provider for the new payment method, attaches an IdealSpinnerView to it and
 * adds that view to parentView.
 */
package com.jd.vallario.ui.payment.ideal

import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.ideal.IdealComponent
import com.adyen.checkout.ideal.IdealConfiguration
import com.adyen.checkout.ideal.IdealSpinnerView
import com.jd.vallario.ui.payment.PaymentConfiguration

import java.util.Locale

class IdealPaymentConfiguration : PaymentConfiguration<IdealComponent> {

    override fun getComponent(
        fragment: Fragment,
        clientKey: String,
        paymentMethod: PaymentMethod?,
        storedPaymentMethod: StoredPaymentMethod?,
        parentView: ViewGroup,
        environment: Environment,
        showStorePaymentField: Boolean
    ): IdealComponent {

        val idealConfig: IdealConfiguration = IdealConfiguration.Builder(
            fragment.requireContext(),
            clientKey
        )
            .setEnvironment(environment)
            .setShopperLocale(Locale(Locale.getDefault().language,Locale.getDefault().country))
            .build()

        // There is no stored-method branch here, so a null paymentMethod always throws
        // NullPointerException at the !!.
        val idealComponent = IdealComponent.PROVIDER.get(
            fragment,
            paymentMethod!!,
            idealConfig
        ) as IdealComponent

        // The view is attached before it is added to parentView, in the same order the card
        // configuration uses.
        val idealView = IdealSpinnerView(fragment.requireContext())
        idealView.attach(idealComponent, fragment)

        parentView.addView(idealView)

        return idealComponent
    }
}
