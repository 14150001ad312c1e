/*
 * Builds an Adyen card payment component for a fragment and renders it inside a given container.
 * getComponent first makes a CardConfiguration from the client key, environment and store-field
 * flag. It then gets a component from the provider, bound to either the stored or the new payment
 * method. Finally it creates a CardView, attaches the component to it with the fragment, and adds
 * the view to parentView.
 */
package com.jd.vallario.ui.payment.card

import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.card.CardView
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import com.adyen.checkout.core.api.Environment
import com.jd.vallario.ui.payment.PaymentConfiguration

import java.util.Locale

class CardPaymentConfiguration : PaymentConfiguration<CardComponent> {

    override fun getComponent(
        fragment: Fragment,
        clientKey: String,
        paymentMethod: PaymentMethod?,
        storedPaymentMethod: StoredPaymentMethod?,
        parentView: ViewGroup,
        environment: Environment,
        showStorePaymentField: Boolean
    ): CardComponent {

        // The holder name is always required. The shopper locale is rebuilt from only the default
        // locale's language and country.
        val cardConfiguration: CardConfiguration = CardConfiguration.Builder(
            fragment.requireContext(),
            clientKey
        )
            .setShowStorePaymentField(showStorePaymentField)
            .setHolderNameRequired(true)
            .setEnvironment(environment)
            .setShopperLocale(Locale(Locale.getDefault().language,Locale.getDefault().country))
            .build()

        // A stored payment method takes precedence over a new one
        val cardComponent = if (storedPaymentMethod != null) {
            CardComponent.PROVIDER.get(
                fragment,
                storedPaymentMethod,
                cardConfiguration
            )
        } else {
            // Reached only when storedPaymentMethod is null, so paymentMethod must then be
            // non-null or the !! throws NullPointerException.
            CardComponent.PROVIDER.get(
                fragment,
                paymentMethod!!,
                cardConfiguration
            )
        }

        val cardView = CardView(fragment.requireContext())

        cardView.attach(cardComponent, fragment)
        parentView.addView(cardView)

        // The caller gets the same component the added view is attached to.
        return cardComponent
    }
}
