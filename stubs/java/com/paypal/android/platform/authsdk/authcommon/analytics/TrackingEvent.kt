// Stand-in for the common parts of PayPal's auth SDK (com.paypal.android.platform.authsdk.authcommon),
// which no registry serves here: only the members that app/paypal and auth/session call. Events are
// plain holders handed to the app's own tracker; preferences are the app's private SharedPreferences.
package com.paypal.android.platform.authsdk.authcommon.analytics

interface ITracker {
    fun onTrackEvent(event: TrackingEvent)
}

sealed class TrackingEvent(val name: String) {
    var tenant: String? = null
    var authSdkVersion: String? = null
    var appName: String? = null
    var deviceId: String? = null
    var appGuid: String? = null

    class Click(name: String) : TrackingEvent(name)
    class Error(name: String, val message: String? = null) : TrackingEvent(name)
    class Impression(name: String) : TrackingEvent(name)
}
