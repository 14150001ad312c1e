/*
 * Declares how to build the Adyen checkout component for one payment method.
 * PaymentConfigurationFactory picks an implementation by method type string, and the caller then
 * calls getComponent to get a component of the type bound by E.
 */
package com.jd.vallario.ui.payment

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.adyen.checkout.components.PaymentComponentState
import com.adyen.checkout.components.base.BasePaymentComponent
import com.adyen.checkout.components.base.Configuration
import com.adyen.checkout.components.base.InputData
import com.adyen.checkout.components.base.OutputData
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import com.adyen.checkout.components.model.payments.request.PaymentMethodDetails
import com.adyen.checkout.core.api.Environment

/**
 * Reference to the Adyen component for this payment method.
 */
interface PaymentConfiguration<E> where E : BasePaymentComponent<out Configuration, out InputData, out OutputData, out PaymentComponentState<out PaymentMethodDetails>> {

    /**
     * Both paymentMethod and storedPaymentMethod are nullable, so an implementation must handle
     * either one being absent. The result has the concrete component type E that the caller chose.
     */
    fun getComponent(
        fragment: Fragment,
        methodType : String,
        paymentMethod: PaymentMethod?,
        storedPaymentMethod: StoredPaymentMethod?,
        componentOutputContainer: ViewGroup,
        environment : Environment,
        canSaveCard : Boolean
    ) : E
}
