// Stand-in for the Klarna mobile SDK's localizer (the SDK is not served by any registry here; the
// first commit bundles parts of it): it holds no translations, so each text is the default the
// caller gives.
package localization

import payment.PaymentClient

object Localizer {
    fun localize(paymentClient: PaymentClient?, key: String, default: String): String = default
}
