package com.vallario.domain.entities.payment.prepaymentcheck

/**
 * Cart is not imported, so it must be the Cart type in this package, not
 * com.vallario.domain.entities.cart.Cart.
 */
data class PrePaymentPayload(
    val cart: Cart
)
