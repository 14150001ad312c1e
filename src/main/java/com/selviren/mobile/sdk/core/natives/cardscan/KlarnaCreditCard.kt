package com.selviren.mobile.sdk.core.natives.cardscan

/**
 * Model class for data received from card scanning.
 *
 * @param cardNumber credit card number.
 * @param expiryMonth expiry month part of the card.
 * @param expiryYear expiry year part of the card.
 * @param cvv cvv of the card.
 */
internal data class KlarnaCreditCard(
    val cardNumber: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val cvv: String?
)
