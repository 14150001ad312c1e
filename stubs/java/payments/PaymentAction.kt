// Stand-in for the Klarna mobile SDK's payment actions (the SDK is not served by any registry here;
// the first commit bundles parts of it): one per call that the payment view stand-in
// (com.selviren.mobile.sdk.api.payments.KlarnaPaymentView) takes.
package payments

enum class PaymentAction {
    INITIALIZE,
    LOAD,
    AUTHORIZE,
    FINALIZE
}
