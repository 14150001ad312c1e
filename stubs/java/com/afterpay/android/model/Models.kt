// Stand-in for the Afterpay/Clearpay SDK's models (com.afterpay:afterpay-android is not served here):
// the values that the basket screens hand to the checkout and get back from it.
package com.afterpay.android.model

import java.math.BigDecimal
import java.util.Currency

data class Money(val amount: BigDecimal, val currency: Currency)

data class ShippingAddress(
    val name: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val countryCode: String? = null,
    val postcode: String? = null,
    val phoneNumber: String? = null,
    val state: String? = null,
    val suburb: String? = null,
)

data class ShippingOption(
    val id: String,
    val name: String,
    val description: String,
    val shippingAmount: Money,
    val orderAmount: Money,
    val taxAmount: Money?,
)

data class ShippingOptionUpdate(
    val id: String,
    val shippingAmount: Money,
    val orderAmount: Money,
    val taxAmount: Money?,
)

sealed class ShippingOptionsResult

data class ShippingOptionsSuccessResult(val shippingOptions: List<ShippingOption>) : ShippingOptionsResult()

sealed class ShippingOptionUpdateResult

data class ShippingOptionUpdateSuccessResult(val shippingOptionUpdate: ShippingOptionUpdate) : ShippingOptionUpdateResult()
