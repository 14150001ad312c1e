// Stand-in for an event of the Klarna mobile SDK's hybrid integration (the SDK is not served here):
// the JSON a Klarna page posted.
package com.selviren.mobile.sdk.api.hybrid

class KlarnaHybridEvent(private val json: String?) {
    fun json(): String? = json
}
