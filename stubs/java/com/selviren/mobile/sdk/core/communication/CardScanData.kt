// Stand-in for the Klarna mobile SDK's card scan answers to its web page (the SDK is not served by
// any registry here; the first commit bundles parts of it), written as JSON by its web view client
// (BaseWebViewClient): whether card scanning is enabled, and the card a scan read, each with the id
// of the page's request.
package com.selviren.mobile.sdk.core.communication

data class CardScanEnabledData(val id: String?, val result: Boolean)

class CardScanResponse(
    id: String?,
    val cardNumber: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val cvv: String?
) {
    private var id: String? = id

    fun setId(id: String?) {
        this.id = id
    }
}
