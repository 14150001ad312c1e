/*
 * Converts the app's domain Action into the Adyen library's Action type.
 */
package com.jd.vallario.ui.payment

import com.vallario.domain.entities.payment.response.Action

interface ActionSerializer {
    fun getAdyenAction(action: Action): com.adyen.checkout.components.model.payments.response.Action
}
