/*
 * Declares the AppsFlyer-side events as abstract members that take strings, string arrays and
 * untyped lists, then adds default members that forward to one of them with no work of their own.
 * An implementer supplies only the abstract members; every default reaches exactly one of them, so
 * changing an abstract member changes each alias that calls it.
 */
package app.analytics

/**
 * AppsFlyer's tracking ([AppsFlyerTracker]). Its callers send some events under other names:
 * those come after the members that do the work, each handing on to the member that takes the
 * same values.
 */
interface AnalyticsTracker {
    fun register()
    fun logAddToCart(sku: String, quantity: String, price: String, currency: String, productName: String)
    fun logAddToWishlist(sku: String, name: String, unitPrice: String, currency: String)
    fun logContentView(sku: String, currency: String, name: String, unitPrice: String)
    fun logInitiatedCheckout(skus: List<*>, quantities: List<*>, prices: List<*>, currency: String, nameList: List<*>, contentTypeList: List<*>)
    fun logPurchase(orderId: String, orderTotal: String, currency: String, paymentInfoAvailable: String?, skus: List<*>, quantities: List<*>, prices: List<*>, nameList: List<*>, contentTypeList: List<*>)
    fun logMediaPlay(plu: String, content: String, duration: Int)
    fun logLogin()
    fun logListView(pluList: Array<String>, currency: String?)
    fun logNikeConnected()

    fun trackReset() = logLogin()
    fun trackSessionStart() = logNikeConnected()
    /**
     * trackOrderPlaced reaches logAddToCart, not logPurchase; only trackPurchase goes to
     * logPurchase, with its nine values in the same order.
     */
    fun trackOrderPlaced(sku: String, quantity: String, price: String, currency: String, productName: String) =
        logAddToCart(sku, quantity, price, currency, productName)
    /**
     * Null name, unit price or currency become empty strings, since logAddToWishlist takes
     * non-null strings; for example trackProduct("123", null, "9.99", null) logs ("123", "",
     * "9.99", "").
     */
    fun trackProduct(sku: String, name: String?, unitPrice: String?, currency: String?) =
        logAddToWishlist(sku, name ?: "", unitPrice ?: "", currency ?: "")
    fun trackProductDetail(sku: String, currency: String, name: String, unitPrice: String) = logContentView(sku, currency, name, unitPrice)
    fun trackCheckoutSummary(skus: List<*>, quantities: List<*>, prices: List<*>, currency: String, nameList: List<*>, contentTypeList: List<*>) =
        logInitiatedCheckout(skus, quantities, prices, currency, nameList, contentTypeList)
    fun trackPurchase(orderId: String, orderTotal: String, currency: String, paymentInfoAvailable: String?, skus: List<*>, quantities: List<*>, prices: List<*>, nameList: List<*>, contentTypeList: List<*>) =
        logPurchase(orderId, orderTotal, currency, paymentInfoAvailable, skus, quantities, prices, nameList, contentTypeList)
    fun trackContentView(plu: String, content: String, duration: Int) = logMediaPlay(plu, content, duration)
    fun trackProductListView(pluList: Array<String>, currency: String?) = logListView(pluList, currency)
}
