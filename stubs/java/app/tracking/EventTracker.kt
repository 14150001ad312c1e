// Stand-in for the PayPal auth SDK's event tracker (app.tracking, not served by any registry here),
// which app/paypal/PayPalTrackingReporter hands each event to: it keeps the events it was sent.
package app.tracking

import com.paypal.android.platform.authsdk.authcommon.analytics.TrackingEvent

open class EventTracker {
    val events = mutableListOf<TrackingEvent>()

    open fun trackEvent(event: TrackingEvent) {
        events.add(event)
    }
}
