// Stand-in for the Klarna mobile SDK's payment client (the SDK is not served by any registry here;
// the first commit bundles parts of it): the component that the SDK's helpers report to, under its
// parent component. An event sent from a client is kept with the SDK's events
// (events.EventFactory).
package payment

import events.EventFactory
import events.SdkEvent

interface PaymentClient {
    val parentComponent: PaymentClient?
}

fun PaymentClient?.sendEvent(event: SdkEvent) {
    EventFactory.sentEvents.add(event)
}
