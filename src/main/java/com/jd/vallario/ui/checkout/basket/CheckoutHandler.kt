/*
 * Connects the SDK's callback-style checkout to the basket. Each change event from the SDK goes to
 * a constructor lambda, and the reply callback that came with it is stored. The basket answers
 * later through the two provide methods, which call the stored callback. Only the callback from
 * the latest change event of each kind is kept, so a late answer goes to the newest request.
 */
package com.jd.vallario.ui.checkout.basket

import com.afterpay.android.AfterpayCheckoutV2Handler
import com.afterpay.android.model.ShippingAddress
import com.afterpay.android.model.ShippingOption
import com.afterpay.android.model.ShippingOptionUpdateResult
import com.afterpay.android.model.ShippingOptionsResult

/**
 * Clearpay express checkout handler: hands Clearpay the checkout token, passes the buyer's address
 * and shipping option changes to the basket, and hands the basket's answers back to Clearpay.
 */
class CheckoutHandler(
    private val token: String,
    private val onShippingAddressDidChange: (ShippingAddress) -> Unit,
    private val onShippingOptionDidChange: (ShippingOption) -> Unit,
) : AfterpayCheckoutV2Handler {
    /**
     * Null until the first address change and replaced on every later one; while null,
     * provideShippingOptionsResult does nothing.
     */
    private var onProvideShippingOptions: ((ShippingOptionsResult) -> Unit)? = null
    /**
     * Same rule as the field above, for shipping option changes and
     * provideShippingOptionUpdateResult.
     */
    private var onProvideShippingOptionUpdate: ((ShippingOptionUpdateResult?) -> Unit)? = null

    override fun didCommenceCheckout(onTokenLoaded: (Result<String>) -> Unit) {
        // The token is fixed at construction, so checkout always starts with this token and never
        // reports failure from here.
        onTokenLoaded(Result.success(token))
    }

    override fun shippingAddressDidChange(
        address: ShippingAddress,
        onProvideShippingOptions: (ShippingOptionsResult) -> Unit,
    ) {
        // Stored before forwarding, so an answer the basket gives synchronously inside the lambda
        // still finds this callback.
        this.onProvideShippingOptions = onProvideShippingOptions
        onShippingAddressDidChange(address)
    }

    override fun shippingOptionDidChange(
        shippingOption: ShippingOption,
        onProvideShippingOptionUpdate: (ShippingOptionUpdateResult?) -> Unit,
    ) {
        // Stored first for the same reason: a synchronous answer must reach this callback, not an
        // older one.
        this.onProvideShippingOptionUpdate = onProvideShippingOptionUpdate
        onShippingOptionDidChange(shippingOption)
    }

    fun provideShippingOptionsResult(result: ShippingOptionsResult) {
        onProvideShippingOptions?.invoke(result)
    }

    fun provideShippingOptionUpdateResult(result: ShippingOptionUpdateResult?) {
        // A null result is passed on unchanged.
        onProvideShippingOptionUpdate?.invoke(result)
    }
}
