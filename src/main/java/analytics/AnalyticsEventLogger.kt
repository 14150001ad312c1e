/*
 * Hands each event builder to the wrapped AnalyticsManager after stamping it with that manager's
 * session id and the integration from optionsController, catching any throwable.
 */
package analytics

import analytics.payload.AnalyticsPayload
import postcode.PaymentClient
import logging.SdkLogger
import utils.ComponentDelegate

class AnalyticsEventLogger(
    parentComponent: PaymentClient?,
    private val logger: AnalyticsManager
) : PaymentClient {

    override var parentComponent by ComponentDelegate(parentComponent)

    private fun withDefaults(builder: AnalyticsPayload.Builder): AnalyticsPayload.Builder {
        return builder
            .withSessionId(getSessionId())
            .withIntegration(optionsController?.integration)
    }

    fun log(builder: AnalyticsPayload.Builder) {
        try {
            logger.log(withDefaults(builder))
        } catch (throwable: Throwable) {
           // Failures are logged with the event name and are not rethrown, so callers never see an
           // exception from logging.
           SdkLogger.logError(this, "Failed to log event: ${builder.eventName} - ${throwable.message}")
        }
    }

    fun getSessionId(): String? {
        return logger.sessionId
    }
}
