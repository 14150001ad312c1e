// Stand-in for the Klarna mobile SDK's notifier (the SDK is not served by any registry here; the
// first commit bundles parts of it): it keeps each message sent to a payment client, in order.
package payment

object PaymentNotifier {
    val notifications = mutableListOf<Pair<PaymentClient?, String>>()

    fun notify(paymentClient: PaymentClient?, message: String) {
        notifications.add(paymentClient to message)
    }
}
