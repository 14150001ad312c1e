/*
 * Acts as a list of PaypalPaymentMethodResponseItem whose every override calls the ArrayList
 * version, so it behaves exactly like ArrayList.
 */
package com.vallario.domain.entities.payment.paymentmethods

/**
 * Subclassing ArrayList with a fixed element type keeps that type argument in the superclass
 * signature, where erasure would otherwise drop it.
 */
class PaypalPaymentMethodResponse : ArrayList<PaypalPaymentMethodResponseItem>() {
    /**
     * These overrides keep typed signatures but add no behaviour; removal and lookup by element
     * rely on the item's data-class equals.
     */
    override val size: Int
        get() = super.size

    override fun contains(element: PaypalPaymentMethodResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PaypalPaymentMethodResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PaypalPaymentMethodResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: PaypalPaymentMethodResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): PaypalPaymentMethodResponseItem {
        return super.removeAt(index)
    }
}
