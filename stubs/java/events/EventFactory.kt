// Stand-in for the Klarna mobile SDK's analytics events (the SDK is not served by any registry here; the first commit bundles parts of it): an error event names what
// failed and why; the events sent are kept, in order.
package events

import analytics2.AnalyticsEvent
import payment.PaymentClient

data class SdkEvent(val origin: PaymentClient?, val name: String, val message: String?)

object EventFactory {
    val sentEvents = mutableListOf<SdkEvent>()

    fun createErrorEvent(paymentClient: PaymentClient?, name: String, message: String): SdkEvent =
        SdkEvent(paymentClient, name, message)

    fun createEvent(paymentClient: PaymentClient?, event: AnalyticsEvent): SdkEvent =
        SdkEvent(paymentClient, event.getName(), null)
}
