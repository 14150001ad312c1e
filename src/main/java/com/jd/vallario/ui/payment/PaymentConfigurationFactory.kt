/*
 * Maps a payment method type string to the matching PaymentConfiguration. It returns null for any
 * type it does not know, so callers must check the result before building a component.
 */
package com.jd.vallario.ui.payment

import com.adyen.checkout.components.PaymentComponentState
import com.adyen.checkout.components.base.BasePaymentComponent
import com.adyen.checkout.components.base.Configuration
import com.adyen.checkout.components.base.InputData
import com.adyen.checkout.components.base.OutputData
import com.adyen.checkout.components.model.payments.request.PaymentMethodDetails
import com.jd.vallario.ui.payment.card.CardPaymentConfiguration
import com.jd.vallario.ui.payment.ideal.IdealPaymentConfiguration

object PaymentConfigurationFactory {

    /**
     * E is inferred from the call site, so the caller must ask for the component type that fits
     * methodType.
     */
    @Suppress("UNCHECKED_CAST")
    fun <E> getPaymentConfiguration(methodType: String): PaymentConfiguration<E>? where E : BasePaymentComponent<out Configuration, out InputData, out OutputData, out PaymentComponentState<out PaymentMethodDetails>> {
        // The comparison is exact and case-sensitive: "scheme" gives the card configuration,
        // "ideal" the iDEAL one, and "Scheme" falls through to null.
        if (methodType == "scheme") {
            return CardPaymentConfiguration() as PaymentConfiguration<E>
        } else if (methodType == "ideal") {
            return IdealPaymentConfiguration() as PaymentConfiguration<E>
        }
        return null
    }
}
