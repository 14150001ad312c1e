/*
 * Holds optional Klarna payment init data, which is null unless supplied.
 */
package klarna

data class KlarnaPaymentOptions(
    val initData: String? = null,
)
