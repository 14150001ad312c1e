// Stand-in for the Klarna mobile SDK's event listener (the SDK is not served here): receives each
// event that a Klarna page sends, as its JSON.
package com.selviren.mobile.sdk.api

import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridEvent

fun interface KlarnaEventListener {
    fun onEvent(event: KlarnaHybridEvent)
}
