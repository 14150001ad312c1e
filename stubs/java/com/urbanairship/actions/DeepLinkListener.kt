// Stand-in for Airship's deep link listener (the Airship SDK is not served here).
package com.urbanairship.actions

fun interface DeepLinkListener {
    fun onDeepLink(deepLink: String): Boolean
}
