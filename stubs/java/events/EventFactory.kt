// Stand-in for the Klarna mobile SDK's analytics events (the SDK is not served by any registry
// here; the first commit bundles parts of it): an error event names what failed and why, and may
// carry the web view it concerns; the events sent are kept, in order.
package events

import analytics.AnalyticsEvent
import android.webkit.WebView
import payment.PaymentClient

data class SdkEvent(val origin: PaymentClient?, val name: String, val message: String?, val webView: WebView? = null) {
    fun withView(view: WebView?): SdkEvent = copy(webView = view)
}

object EventFactory {
    val sentEvents = mutableListOf<SdkEvent>()

    fun createErrorEvent(origin: PaymentClient?, property: String, message: String): SdkEvent =
        SdkEvent(origin, property, message)

    fun createEvent(paymentClient: PaymentClient?, event: AnalyticsEvent): SdkEvent =
        SdkEvent(paymentClient, event.getName(), null)
}
