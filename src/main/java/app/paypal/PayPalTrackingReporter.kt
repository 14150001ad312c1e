/*
 * Adapts the auth SDK's tracker callback onto the app's event tracker. Click, error and impression
 * events are stamped with the client config's tenant name, fixed SDK version and app name strings,
 * and device and app identifiers read from the config's risk data. The event object is changed in
 * place before it is forwarded, so the caller's instance also carries these fields afterward.
 */
package app.paypal

import app.tracking.EventTracker
import com.paypal.android.platform.authsdk.authcommon.analytics.ITracker
import com.paypal.android.platform.authsdk.authcommon.analytics.TrackingEvent
import com.paypal.android.platform.authsdk.authcommon.model.ClientConfig
import com.paypal.android.platform.authsdk.authcommon.utils.toJsonDataId

class PayPalTrackingReporter(
    private val tracker: EventTracker,
    private val config: ClientConfig
) : ITracker {
    override fun onTrackEvent(event: TrackingEvent) {
        // An event type outside these three branches reaches the tracker unchanged, because this
        // when has no else branch and forwarding follows it.
        when (event) {
            is TrackingEvent.Click -> {
                event.tenant = config.tenant.name
                event.authSdkVersion = "auth-sdk-thirdParty-1.0.3"
                event.appName = "com.paypal.thirdpartysdk"
                event.deviceId = config.riskData.toJsonDataId("android_id")
                event.appGuid = config.riskData.toJsonDataId("app_guid")
            }
            is TrackingEvent.Error -> {
                event.tenant = config.tenant.name
                event.authSdkVersion = "auth-sdk-thirdParty-1.0.3"
                event.appName = "com.paypal.thirdpartysdk"
                event.deviceId = config.riskData.toJsonDataId("android_id")
                event.appGuid = config.riskData.toJsonDataId("app_guid")
            }
            is TrackingEvent.Impression -> {
                event.tenant = config.tenant.name
                event.authSdkVersion = "auth-sdk-thirdParty-1.0.3"
                event.appName = "com.paypal.thirdpartysdk"
                event.deviceId = config.riskData.toJsonDataId("android_id")
                event.appGuid = config.riskData.toJsonDataId("app_guid")
            }
        }
        // Forwarding runs after stamping, so the downstream tracker sees the filled fields.
        tracker.trackEvent(event)
    }
}
