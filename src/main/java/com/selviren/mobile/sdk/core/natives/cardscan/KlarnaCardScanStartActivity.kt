/*
 * Sits between the caller and KlarnaCardScanActivity. onCreate builds an analytics logger for the
 * session_id extra, copies its own extras plus the stored API key into an intent and starts the
 * scanner for a result. onActivityResult turns the scanner's result into analytics events and a
 * KlarnaCreditCard or null, publishes that through the CardScanManager singleton, and finishes.
 * setApiKey must run before launch, since the key is read in onCreate.
 */
package com.selviren.mobile.sdk.core.natives.cardscan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import analytics.AnalyticsEvent
import analytics.AnalyticsEventLogger
import analytics.AnalyticsManager
import com.getbouncer.cardscan.base.i_2
import events.EventFactory
import payload.AnalyticsPayload

internal class KlarnaCardScanStartActivity : Activity() {

    /**
     * Null until onCreate assigns it, and reportEvent does nothing while it is null.
     */
    var resultListener: AnalyticsEventLogger? = null

    private fun parseCardData(data: Intent?): KlarnaCreditCard? {
        var creditCardData: KlarnaCreditCard? = null
        if (data != null) {
            val number = data.getStringExtra("cardNumber")
            val expiryMonth = data.getStringExtra("expiryMonth")
            val expiryYear = data.getStringExtra("expiryYear")
            // support just_number or number_expiry, but not just_expiry
            if (!TextUtils.isEmpty(number)) {
                creditCardData = KlarnaCreditCard(
                    cardNumber = number,
                    expiryMonth = expiryMonth,
                    expiryYear = expiryYear,
                    cvv = null
                )
            }
        }
        return creditCardData
    }

    private fun isCardScanRequest(requestCode: Int): Boolean {
        return requestCode == REQUEST_CODE_CARD_SCAN
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes are ignored, and the activity stays open.
        if (isCardScanRequest(requestCode)) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val creditCardData = parseCardData(data)
                    creditCardData?.let {
                        // This blank check is stricter than the isEmpty check in parseCardData, so
                        // a whitespace-only number is still published but logs no success event.
                        if (!(it.cardNumber.isNullOrBlank())) {
                            reportEvent(
                                EventFactory.create(null, AnalyticsEvent.CARD_SCANNING_SUCCESS)
                            )
                        }
                        // Expiry is reported only when both month and year are present.
                        if (!(it.expiryYear.isNullOrBlank()) && !(it.expiryMonth.isNullOrBlank())) {
                            reportEvent(
                                EventFactory.create(null, AnalyticsEvent.CARD_SCANNING_EXPIRATION_DETECTED)
                            )
                        }
                    }
                    CardScanManager.getInstance().publishResult(creditCardData)
                }
                else -> {
                    // RESULT_CANCELED and one specific code each log their own event, and any
                    // other code logs nothing. Every non-OK path still publishes null, so
                    // observers always hear a result.
                    when (resultCode) {
                        RESULT_CANCELED -> reportEvent(
                            EventFactory.create(null, AnalyticsEvent.CARD_SCANNING_CLOSED_BY_USER)
                        )
                        51000 -> reportEvent(
                            EventFactory.create(null, AnalyticsEvent.CARD_SCANNING_PERMISSION_REJECTED)
                        )
                        else -> { }
                    }
                    CardScanManager.getInstance().publishResult(null)
                }
            }
            this.finish()
        }
    }

    private fun reportEvent(event: AnalyticsPayload.Builder) {
        resultListener?.log(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        i_2.C(this)

        val sdkSessionId = intent.getStringExtra("session_id")
        resultListener = AnalyticsEventLogger(
            null,
            AnalyticsManager.createInstance(null, sdkSessionId)
        )

        val intent = Intent(this, KlarnaCardScanActivity::class.java)
        if (this.intent != null) {
            intent.putExtras(this.intent)
        }
        intent.putExtra("apiKey", sharedApiKey)
        // Starting only on a fresh create keeps a recreated activity from launching a second
        // scanner; the pending result is still delivered to the new instance.
        if (savedInstanceState == null) {
            this.startActivityForResult(intent, REQUEST_CODE_CARD_SCAN)
        }
    }

    companion object {
        private const val REQUEST_CODE_CARD_SCAN = 51234

        private var sharedApiKey: String? = null

        fun initCardScan(context: Context) {
            i_2.C(context)
        }

        fun setApiKey(apiKey: String?) {
            sharedApiKey = apiKey
        }

        fun getApiKey(): String? = sharedApiKey
    }
}
