package app.googlepay

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the JSON requests for the Google Pay API and creates the payments client.
 */
class GooglePayHelper {
    private var merchantId: String? = null
    private var gateway: String? = null

    // Optionally, you can add billing address/phone number associated with a CARD payment method.
    fun cardPaymentMethod(): JSONObject {
        val cardPaymentMethod = JSONObject()
        cardPaymentMethod.put("type", "CARD")
        val parameters = JSONObject()
        parameters.put("allowedAuthMethods", authMethods())
        parameters.put("allowedCardNetworks", cardNetworks())
        parameters.put("billingAddressRequired", true) // return billing address
        // to set the format of the address
        val billingAddressParameters = JSONObject()
        billingAddressParameters.put("format", "FULL")
        // to set whether to return a phone number
        billingAddressParameters.put("phoneNumberRequired", true)
        parameters.put("billingAddressParameters", billingAddressParameters)
        cardPaymentMethod.put("parameters", parameters)
        return cardPaymentMethod
    }

    /**
     * An object describing accepted forms of payment by your app, used to determine a viewer's readiness to pay
     *
     * @return API version and payment methods supported by the app
     */
    fun isReadyToPayRequest(): JSONObject {
        // baseRequest returns a new object on each call, so changes here never reach other
        // requests.
        val isReadyToPayRequest = baseRequest()
        isReadyToPayRequest.put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
        return isReadyToPayRequest
    }

    /**
     * Creates a payments client for use in an [Activity].
     *
     * @param activity is the caller's activity to bind to the Google Pay service
     */
    fun createPaymentsClient(activity: Activity?): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(1)
            .build()
        // Throws NullPointerException when activity is null, despite the nullable parameter.
        return Wallet.getPaymentsClient(activity!!, walletOptions)
    }

    /**
     * Required to build RequestPayment meta-data
     */
    fun baseRequest(): JSONObject {
        return JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
    }

    /**
     * Card networks supported by your app and your gateway
     *
     * @return allowed card networks
     */
    private fun cardNetworks(): JSONArray {
        return JSONArray()
            .put("AMEX")
            .put("MASTERCARD")
            .put("VISA")
    }

    /**
     * @return allowed payment methods
     */
    fun fullCardPaymentMethod(): JSONObject {
        // Starts from a fresh cardPaymentMethod, so the tokenization block never appears in
        // isReadyToPayRequest.
        val fullCardPaymentMethod: JSONObject = cardPaymentMethod()
        fullCardPaymentMethod.put("tokenizationSpecification", tokenizationParameters())
        return fullCardPaymentMethod
    }

    /**
     * @return information about the merchant
     */
    fun merchantInfo(): JSONObject {
        // merchantName takes merchantId; JSONObject.put with a null value removes the key, so
        // before setMerchantId the key is absent.
        return JSONObject().put("merchantName", merchantId)
    }

    /**
     * @return gateway config
     */
    private fun tokenizationParameters(): JSONObject {
        val tokenizationSpecification = JSONObject()
        return tokenizationSpecification.put("type", "PAYMENT_GATEWAY") // Token generation type
                .put(
                    "parameters", JSONObject()
                        .put("gateway", gateway)
                        .put("gatewayMerchantId", merchantId)
                )
    }

    /**
     * Provide Google Pay API with a payment amount, currency, and amount status
     *
     * @return information about the requested payment
     */
    fun transactionInfo(price: String?, countryCode: String?): JSONObject {
        val transactionInfo = JSONObject()
        // A null price or countryCode leaves that key out rather than writing null.
        transactionInfo.put("totalPrice", price)
        transactionInfo.put("totalPriceStatus", "ESTIMATED")
        // The value passed as countryCode is sent as currencyCode unchanged.
        transactionInfo.put("currencyCode", countryCode)
        return transactionInfo
    }

    /**
     * Authentication methods supported by your app and your gateway
     *
     * @return allowed authentication methods
     */
    private fun authMethods(): JSONArray {
        return JSONArray()
            .put("PAN_ONLY")
            .put("CRYPTOGRAM_3DS")
    }

    /**
     * Information about the requested payment
     *
     * @return information about the requested payment
     */
    fun paymentDataRequest(
        countries: JSONArray?,
        price: String?,
        countryCode: String?
    ): JSONObject {
        val paymentDataRequest = baseRequest()
        paymentDataRequest.put("allowedPaymentMethods", JSONArray().put(fullCardPaymentMethod()))
        paymentDataRequest.put("transactionInfo", transactionInfo(price, countryCode))
        paymentDataRequest.put("merchantInfo", merchantInfo())
        // Shipping address and email are always requested; only the country restriction depends on
        // input.
        paymentDataRequest.put("shippingAddressRequired", true)
        // Restrict shipping countries only when a non-empty list is given
        if (countries != null && countries.length() > 0) {
            val shippingAddressParameters = JSONObject()
            shippingAddressParameters.put("allowedCountryCodes", countries)
            paymentDataRequest.put("shippingAddressParameters", shippingAddressParameters)
        }
        paymentDataRequest.put("emailRequired", true)
        return paymentDataRequest
    }

    fun setMerchantId(merchantId: String?) {
        this.merchantId = merchantId
    }

    fun setGateway(gateway: String) {
        // Stored in lowercase using the device's default locale, and sent in that form.
        this.gateway = gateway.lowercase(Locale.getDefault())
    }

    companion object {
        private var instance: GooglePayHelper? = null

        // check if instance is already created, if not create it, otherwise return existing instance
        fun getInstance(): GooglePayHelper? {
            if (instance == null) {
                instance = GooglePayHelper()
            }
            return instance
        }
    }
}
