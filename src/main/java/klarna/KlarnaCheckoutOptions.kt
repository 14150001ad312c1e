/*
 * Two merchant flags for Klarna checkout, both off by default.
 */
package klarna

data class KlarnaCheckoutOptions(
    val merchantHandlesEPM: Boolean = false,
    val merchantHandlesValidationErrors: Boolean = false,
)
