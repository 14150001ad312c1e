/*
 * Bundles Klarna payment and checkout options, each defaulting to its no-argument form.
 */
package klarna

data class KlarnaProductOptions(
    val paymentOptions: KlarnaPaymentOptions = KlarnaPaymentOptions(),
    val checkoutOptions: KlarnaCheckoutOptions = KlarnaCheckoutOptions(),
)
