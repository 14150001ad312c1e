package com.selviren.mobile.sdk.core.webview.intercept

import analytics.AnalyticsEvent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.WebResourceResponse
import com.selviren.mobile.sdk.core.communication.CardScanResponse
import com.selviren.mobile.sdk.core.io.configuration.model.ConfigFile
import com.selviren.mobile.sdk.core.natives.cardscan.CardScanManager
import com.selviren.mobile.sdk.core.natives.cardscan.CardScanObserver
import com.selviren.mobile.sdk.core.natives.cardscan.CreditCardData
import com.selviren.mobile.sdk.core.natives.cardscan.KlarnaCardScanStartActivity
import config.ConfigManager
import postcode.PaymentClient
import postcode.createErrorEvent
import postcode.createEvent
import postcode.report
import logging.SdkLogger
import utils.DeviceChecks
import java.util.concurrent.CountDownLatch

/**
 * A base [WebViewClient] implementation that handles the card scanning pgw request
 *
 */
internal abstract class CardScanWebViewClient(parent: PaymentClient?, private val context: Context) :
    BaseWebViewClient(parent),
    CardScanObserver {

    /**
     * The class attribute to hold the object that represents the vlaues of the card scanned details
     */
    private var scanResponse: CardScanResponse? = null

    /**
     * The class attribute represents the CountDownLatch instance to monitor the card scanning response updates
     */
    private var latch = CountDownLatch(1)

    /**
     * Indicates if the request to scan the card can be processed or not, by checking if the card scan flow is
     * enabled or not
     *
     * @return boolean value for if the card scan flow is enabled or not
     */
    private fun isCardScanningSupported(): Boolean {
        return try {
            // All four checks must hold. Short-circuiting means the config file is loaded only
            // after the device and feature checks pass. Any exception counts as unsupported.
            DeviceChecks.isSupported() &&
                    apiFeaturesManager?.isFeatureSupported("card-scanning", 1) == true &&
                    (((configManager ?: ConfigManager.create(parentComponent)).loadConfigFile() as ConfigFile?)
                        ?.isCardScanningEnabled ?: false) &&
                    context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        } catch (throwable: Throwable) {
            val errorMessage = "Failed to check if card scanning is supported, exception: ${throwable.message}"
            SdkLogger.e(this, errorMessage)
            report(createErrorEvent(this, "failedToCheckIfCardScanningIsSupported", errorMessage))
            false
        }
    }

    /**
     * @inheritdoc
     */
    override fun cardScanningEnabled(id: String?): WebResourceResponse? {
        return cardScanEnabledResponse(id = id, isCardScanning = isCardScanningSupported())
    }

    /**
     * @inheritdoc This method creates an instance of the CardScanResponse, which has the values of the
     * scanned credit card details by using the response of the card scan SDK, or empty values if it was
     * a null response
     *
     * @param cardData an object of the CreditCardData object, which contains the card scan details
     */
    override fun onCardScanResult(cardData: CreditCardData?) {
        try {
            // The id stays null here and is filled in by cardScanResponse when the request is
            // answered.
            scanResponse = when (cardData != null) {
                true -> CardScanResponse(
                    id = null,
                    cardNumber = cardData.cardNumberValue,
                    expiryMonth = cardData.expiryMonthValue,
                    expiryYear = cardData.expiryYearValue,
                    cvv = cardData.cvvValue
                )

                false -> CardScanResponse(id = null, cardNumber = null, expiryMonth = null, expiryYear = null, cvv = null)
            }
        } catch (throwable: Throwable) {
            val errorMessage = "Failed to create card scanning result response, exception: ${throwable.message}"
            SdkLogger.e(this, errorMessage)
            report(createErrorEvent(this, "failedToProcessCardScanning", errorMessage))
        }

        // Counted down even when building the result failed, so the waiting request thread is
        // always released. In that case scanResponse keeps its earlier value.
        latch.countDown()
    }

    /**
     * @inheritdoc
     */
    override fun scanCardNoAndExpiration(id: String?): WebResourceResponse? {
        return if (isCardScanningSupported()) {
            try {
                report(createEvent(this, AnalyticsEvent.CARD_SCANNING_REQUESTED))

                // The observer is registered before the activity starts, so the result callback
                // can reach this client.
                CardScanManager.getInstance().addObserver(this)
                KlarnaCardScanStartActivity.prepare(context)

                val intent = Intent(context, KlarnaCardScanStartActivity::class.java)
                intent.putExtra("session_id", analyticsManager?.sessionId)

                context.startActivity(intent)

                // A latch already counted down by an earlier scan would not block, so it is
                // replaced before waiting.
                if (latch.count == 0L) {
                    latch = CountDownLatch(1)
                }

                // This method is called by the ShouldInterceptRequest callback so it is
                // expected to be executed on a background thread, so no need to start a
                // separate thread.
                latch.await()
            } catch (throwable: Throwable) {
                val errorMessage = "Failed to start card scanning, exception: ${throwable.message}"
                SdkLogger.e(this, errorMessage)
                report(createErrorEvent(this, "failedToProcessCardScanning", errorMessage))
            }

            // Also reached after a failure, answering with the last stored result or an empty one.
            cardScanResponse(id = id, scanResponse = scanResponse)
        } else {
            // null lets the bridge URL load normally instead of being answered here.
            null
        }
    }
}
