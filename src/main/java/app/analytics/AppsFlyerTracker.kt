/*
 * Turns the app's analytics calls into AppsFlyer events. Each override builds a new HashMap from
 * AppsFlyer parameter keys to the given values and passes it to AppsFlyerLib.logEvent, with the
 * stored Context and one fixed event name. Calls share no state beyond the injected context,
 * library and config repository. Only logPurchase reads the repository. Login and Nike-connected
 * send a null map, so they carry no parameters.
 */
package app.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.vallario.domain.repositories.AppConfigRepository

class AppsFlyerTracker(
    private val context: Context,
    private val appsFlyerLib: AppsFlyerLib,
    private val appConfigRepository: AppConfigRepository
) : AnalyticsTracker {

    /**
     * The key and event strings are sent to AppsFlyer exactly as written, so renaming a value
     * changes what the dashboard receives.
     */
    companion object {
        // Product parameters
        private const val PRODUCT_PLU_PARAMETER = "af_content_id"
        private const val PRODUCT_QUANTITY_PARAMETER = "af_quantity"
        private const val CURRENCY_PARAMETER = "af_currency"
        private const val CLASS_ID_PARAMETER = "af_class"
        private const val PRODUCT_PRICE_PARAMETER = "af_price"
        private const val PRODUCT_CONTENT_TYPE = "af_content_type"
        private const val PRODUCT_DESCRIPTION = "af_description"

        // Products group parameters
        private const val REVENUE_PARAMETER = "af_revenue"

        // Orders parameters
        private const val PAYMENT_INFO_AVAILABLE_PARAMETER = "af_payment_info_available"
        private const val ORDER_ID_PARAMETER = "af_receipt_id"
        private const val AF_ORDER_ID_PARAMETER = "af_order_id"

        // Media play parameters
        private const val MEDIA_TITLE = "af_content"
        /**
         * Media-play events reuse the product content-id key, so media and product events share
         * af_content_id.
         */
        private const val MEDIA_PLU = PRODUCT_PLU_PARAMETER
        /**
         * Unlike most keys here, this one and the media_play event name lack the af_ prefix.
         */
        private const val MEDIA_PLAY_DURATION = "media_duration"

        // Product type
        private const val ProductType = "product"

        // AppsFlyer events
        private const val AF_REGISTRATION = "af_complete_registration"
        private const val AF_ADD_TO_CART = "af_add_to_cart"
        private const val AF_ADD_TO_WISHLIST = "af_add_to_wishlist"
        private const val AF_CONTENT_VIEW = "af_content_view"
        private const val AF_INITIATED_CHECKOUT = "af_initiated_checkout"
        private const val AF_PURCHASE = "af_purchase"
        private const val AF_MEDIA_PLAY = "media_play"
        private const val AF_LOGIN = "af_login"
        private const val AF_LIST_VIEW = "af_list_view"

        // AppsFlyer other
        private const val AF_REGISTRATION_METHOD = "af_registration_method"

        // Values
        private const val AF_REGISTRATION_METHOD_VALUE = "email"

        // Nike event
        private const val AF_NIKE_CONNECTED = "af_nike_connected"
    }

    /**
     * The registration method is always the constant email value, and no parameter lets a caller
     * change it.
     */
    override fun register() {
        val eventValues: MutableMap<String, Any?> = HashMap()
        eventValues[AF_REGISTRATION_METHOD] = AF_REGISTRATION_METHOD_VALUE
        appsFlyerLib.logEvent(context, AF_REGISTRATION, eventValues)
    }

    /**
     * Quantity and price go in as the caller's strings, with no parsing or formatting here, so the
     * caller chooses the number format.
     */
    override fun logAddToCart(sku: String, quantity: String, price: String, currency: String, productName: String) {
        val eventValues: MutableMap<String, Any?> = HashMap()
        eventValues[PRODUCT_PLU_PARAMETER] = sku
        eventValues[PRODUCT_CONTENT_TYPE] = ProductType
        eventValues[PRODUCT_QUANTITY_PARAMETER] = quantity
        eventValues[PRODUCT_PRICE_PARAMETER] = price
        eventValues[CURRENCY_PARAMETER] = currency
        eventValues[PRODUCT_DESCRIPTION] = productName
        appsFlyerLib.logEvent(context, AF_ADD_TO_CART, eventValues)
    }

    override fun logAddToWishlist(sku: String, name: String, unitPrice: String, currency: String) {
        val eventValues: MutableMap<String, Any?> = HashMap()
        eventValues[PRODUCT_PLU_PARAMETER] = sku
        eventValues[PRODUCT_CONTENT_TYPE] = ProductType
        eventValues[PRODUCT_DESCRIPTION] = name
        eventValues[PRODUCT_PRICE_PARAMETER] = unitPrice
        eventValues[CURRENCY_PARAMETER] = currency
        appsFlyerLib.logEvent(context, AF_ADD_TO_WISHLIST, eventValues)
    }

    override fun logContentView(sku: String, currency: String, name: String, unitPrice: String) {
        val eventValues: MutableMap<String, Any?> = HashMap()
        eventValues[PRODUCT_PLU_PARAMETER] = sku
        eventValues[CURRENCY_PARAMETER] = currency
        eventValues[PRODUCT_CONTENT_TYPE] = ProductType
        eventValues[PRODUCT_DESCRIPTION] = name
        eventValues[PRODUCT_PRICE_PARAMETER] = unitPrice
        appsFlyerLib.logEvent(context, AF_CONTENT_VIEW, eventValues)
    }

    /**
     * Each list goes into the map unchanged as one value. Nothing here checks that the lists have
     * equal lengths.
     */
    override fun logInitiatedCheckout(
        skus: List<*>,
        quantities: List<*>,
        prices: List<*>,
        currency: String,
        nameList: List<*>,
        contentTypeList: List<*>
    ) {
        val eventValues: MutableMap<String, Any?> = HashMap()
        eventValues[PRODUCT_PLU_PARAMETER] = skus
        eventValues[PRODUCT_QUANTITY_PARAMETER] = quantities
        eventValues[PRODUCT_PRICE_PARAMETER] = prices
        eventValues[CURRENCY_PARAMETER] = currency
        eventValues[PRODUCT_DESCRIPTION] = nameList
        eventValues[PRODUCT_CONTENT_TYPE] = contentTypeList
        appsFlyerLib.logEvent(context, AF_INITIATED_CHECKOUT, eventValues)
    }

    override fun logPurchase(
        orderId: String,
        orderTotal: String,
        currency: String,
        paymentInfoAvailable: String?,
        skus: List<*>,
        quantities: List<*>,
        prices: List<*>,
        nameList: List<*>,
        contentTypeList: List<*>
    ) {
        val eventValues: MutableMap<String, Any?> = HashMap()
        eventValues[PRODUCT_PLU_PARAMETER] = skus
        eventValues[PRODUCT_QUANTITY_PARAMETER] = quantities
        eventValues[PRODUCT_PRICE_PARAMETER] = prices
        eventValues[CURRENCY_PARAMETER] = currency
        eventValues[REVENUE_PARAMETER] = orderTotal
        // The same orderId is also written below under af_order_id, so the purchase carries it
        // under two keys.
        eventValues[ORDER_ID_PARAMETER] = orderId
        eventValues[PRODUCT_DESCRIPTION] = nameList
        eventValues[PRODUCT_CONTENT_TYPE] = contentTypeList
        eventValues[AF_ORDER_ID_PARAMETER] = orderId

        // Add the af_class value from the appConfig if available
        val appConfig = appConfigRepository.appConfiguration?.configuration?.awinClass
        // Despite its name, appConfig holds the awinClass value. If appConfiguration,
        // configuration or awinClass is null, af_class is left out rather than sent as null.
        appConfig?.let {
            eventValues[CLASS_ID_PARAMETER] = it
        }

        // Adding payment availability info parameter
        paymentInfoAvailable?.let {
            eventValues[PAYMENT_INFO_AVAILABLE_PARAMETER] = it
        }
        appsFlyerLib.logEvent(context, AF_PURCHASE, eventValues)
    }

    /**
     * The content string is written under both af_content and af_description. Duration stays an
     * Int, while most other values in this class are strings.
     */
    override fun logMediaPlay(plu: String, content: String, duration: Int) {
        val eventValues: MutableMap<String, Any?> = HashMap()
        eventValues[MEDIA_PLU] = plu
        eventValues[MEDIA_TITLE] = content
        eventValues[PRODUCT_DESCRIPTION] = content
        eventValues[MEDIA_PLAY_DURATION] = duration
        appsFlyerLib.logEvent(context, AF_MEDIA_PLAY, eventValues)
    }

    override fun logLogin() {
        // Passing null instead of a map logs the event with no parameters.
        appsFlyerLib.logEvent(context, AF_LOGIN, null)
    }

    /**
     * The PLU array is stored as one value. Currency is omitted when null, but the content type is
     * always product.
     */
    override fun logListView(pluList: Array<String>, currency: String?) {
        val eventValues: MutableMap<String, Any?> = HashMap()
        eventValues[PRODUCT_PLU_PARAMETER] = pluList
        currency?.let {
            eventValues[CURRENCY_PARAMETER] = it
        }
        eventValues[PRODUCT_CONTENT_TYPE] = ProductType
        appsFlyerLib.logEvent(context, AF_LIST_VIEW, eventValues)
    }

    override fun logNikeConnected() {
        appsFlyerLib.logEvent(context, AF_NIKE_CONNECTED, null)
    }
}
