// Stand-in for the Klarna mobile SDK's card scan observer (the SDK is not served by any registry
// here; the first commit bundles parts of it): what CardScanManager hands each scan result to.
package com.selviren.mobile.sdk.core.natives.cardscan

internal interface CardScanObserver {
    fun onCardScanResult(creditCard: KlarnaCreditCard?)
}
