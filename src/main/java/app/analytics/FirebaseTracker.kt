/*
 * Declares the Firebase event surface as abstract members that an implementation supplies, plus
 * default members that need no implementation. Each default either calls one abstract member with
 * its arguments passed through unchanged, or builds a fresh Bundle and hands it with an event name
 * to logEvent. No default keeps state or reads another's result, so the defaults can be called in
 * any order. Several abstract members are reached under two names, so changing one's signature
 * changes what its alias's callers must pass.
 */
package app.analytics

import android.os.Bundle

/**
 * Firebase Analytics' tracking ([FirebaseAnalyticsTracker]). Its callers send some events under
 * other names: those come after the members that do the work, each handing on to the member that
 * records the same happening; a happening that none of them records is logged under its own name
 * (a session's start as session_begin, as Firebase keeps session_start for its own sessions).
 */
interface FirebaseTracker {
    fun initialize(storeName: String, locale: String)
    /**
     * trackPushPermission forwards here, so a push-permission flag arrives through the same member
     * as the loyalty property.
     */
    fun setLoyaltyProperty(active: Boolean)
    fun trackScreenView(name: String, screenClass: String?)
    fun trackMenuItemClick(menuItemPath: String)
    fun trackTabSelected(name: String)
    fun trackViewItem(plu: String, name: String, brand: String, price: String, currency: String, isNikeConnect: Boolean, category: String?, outOfStockSizes: String?, eventSource: String?)
    fun trackSelectItem(plu: String, name: String, brand: String, price: String, currency: String, listName: String, index: Int, source: String?)
    /**
     * Reached by trackScreenAction, while trackScreenImpression goes to trackViewPromotion
     * instead; trackMenuClose reaches clearPendingPromotion below.
     */
    fun setPendingPromotion(bannerName: String, screenName: String)
    fun clearPendingPromotion()
    fun trackItemListViewWithPendingPromotions(listName: String?, filters: Map<String, String>, sort: String?, source: String?, numberofScrolling: Int, firebaseProductListImpressions: MutableList<Bundle>)
    fun trackPendingItemListView(listName: String)
    fun trackAddToWishlist(plu: String, name: String, brand: String, price: String, currency: String, category: String?)
    fun trackCreateWishlist()
    fun trackAddToCart(plu: String, name: String, brand: String, price: String, currency: String, category: String?, quantity: Int, isAdd: Boolean, quickBuyUsed: String, isNikeConnect: Boolean)
    fun trackBeginCheckout(cartItems: List<Bundle>, value: String, currency: String, coupon: String?)
    fun trackAddShippingInfo(cartItems: List<Bundle>, value: String, currency: String, coupon: String?, deliveryMethod: String, availableShippingTiers: String?)
    fun trackAddPaymentInfo(cartItems: List<Bundle>, value: String, currency: String, coupon: String?, paymentMethod: String, availablePaymentMethods: String?)
    fun trackPurchase(cartItems: List<Bundle>, value: String, currency: String, coupon: String?, orderId: String, deliveryCost: String, isNikeConnected: Boolean, shippingTier: String?, paymentMethodName: String)
    fun trackSignUpAttempt(success: Boolean, failedReason: String?, source: String, isGuest: String)
    fun trackSignUp()
    fun trackLoginAttempt(success: Boolean, failedReason: String?, source: String)
    fun trackLogin(userId: String)
    /**
     * trackPageLoad forwards here, so a page load and a password reset share one recording path.
     */
    fun trackPasswordReset()
    /**
     * trackLocationUpdate forwards here with no values.
     */
    fun trackDefaultAddressChanged()
    fun trackNikeConnectedLink()
    fun trackNikeConnectedUnlink()
    fun trackNikeConnectedConnectButton()
    fun trackNikeConnectedPageView(screenName: String)
    fun trackInstoreWishlistOpened(storeName: String)
    /**
     * trackAppOpen forwards here, so an app open is recorded by the same member as an in-store
     * launch.
     */
    fun trackInstoreLaunched()
    fun trackInstoreHome(currentStore: String?)
    fun trackInstoreWifiConnect(currentStore: String?, ssid: String?)
    fun trackProductTryOn(storeName: String, itemName: String, itemBrand: String, plu: String, sku: String)
    fun addImpression(plu: String, name: String, index: Int)
    fun trackInAppUpdate(currentVersion: String, updateType: String, daysSinceUpdate: Int)
    fun trackRecsViewed(product: String?, visibleRecsPosition: Int?, screenName: String)
    fun trackRecsSelected(product: String?, selectedProductPlu: String, screenName: String)
    fun trackShareStory(category: String?, storyTitle: String?)
    fun trackFormValidationError(screenName: AnalyticsScreen, validationMessage: String, fieldName: String)
    fun trackCampaignDetails(source: String, medium: String, campaign: String)
    fun trackViewPromotion(bannerName: String, screenName: String)

    /** Logs an event with the store and locale added to its values. */
    fun logEvent(name: String, bundle: Bundle)

    /**
     * Takes the same two strings in the same order as initialize and adds nothing.
     */
    fun setStoreAndLocale(storeName: String, locale: String) = initialize(storeName, locale)
    fun trackAccountCreated() = trackSignUp()
    fun trackWishListCreated() = trackCreateWishlist()
    fun trackUserId(userId: String) = trackLogin(userId)
    fun trackName(name: String) = trackTabSelected(name)
    fun trackMenuPath(menuItemPath: String) = trackMenuItemClick(menuItemPath)
    fun trackScreen(screenName: String) = trackNikeConnectedPageView(screenName)
    fun trackStoreSelect(currentStore: String?) = trackInstoreHome(currentStore)
    fun trackVariants(listName: String) = trackPendingItemListView(listName)
    fun trackPushPermission(active: Boolean) = setLoyaltyProperty(active)
    fun trackAppUpdate(currentVersion: String, updateType: String, daysSinceUpdate: Int) =
        trackInAppUpdate(currentVersion, updateType, daysSinceUpdate)
    fun trackCampaign(source: String, medium: String, campaign: String) = trackCampaignDetails(source, medium, campaign)
    fun trackScreenAction(bannerName: String, screenName: String) = setPendingPromotion(bannerName, screenName)
    fun trackScreenImpression(bannerName: String, screenName: String) = trackViewPromotion(bannerName, screenName)
    fun trackListView(product: String?, visibleRecsPosition: Int?, screenName: String) =
        trackRecsViewed(product, visibleRecsPosition, screenName)
    fun trackProductSelect(product: String?, selectedProductPlu: String, screenName: String) =
        trackRecsSelected(product, selectedProductPlu, screenName)
    fun trackValidationError(screenName: AnalyticsScreen, validationMessage: String, fieldName: String) =
        trackFormValidationError(screenName, validationMessage, fieldName)
    fun trackNewsletterOptIn(success: Boolean, failedReason: String?, source: String, isGuest: String) =
        trackSignUpAttempt(success, failedReason, source, isGuest)
    fun trackStoreProduct(storeName: String, itemName: String, itemBrand: String, plu: String, sku: String) =
        trackProductTryOn(storeName, itemName, itemBrand, plu, sku)
    /**
     * Forwards to trackAddToWishlist, whose name, price and currency are non-null, so a null name,
     * price or currency becomes an empty string here, while plu, brand and category pass through
     * as given. For example, name = null and price = "19.99" reach trackAddToWishlist as "" and
     * "19.99".
     */
    fun trackProductEvent(plu: String, name: String?, brand: String, price: String?, currency: String?, category: String?) =
        trackAddToWishlist(plu, name ?: "", brand, price ?: "", currency ?: "", category)
    fun trackProductImpression(plu: String, name: String, brand: String, price: String, currency: String, isNikeConnect: Boolean, category: String?, outOfStockSizes: String?, eventSource: String?) =
        trackViewItem(plu, name, brand, price, currency, isNikeConnect, category, outOfStockSizes, eventSource)
    fun trackProductView(plu: String, name: String, brand: String, price: String, currency: String, listName: String, index: Int, source: String?) =
        trackSelectItem(plu, name, brand, price, currency, listName, index, source)
    /**
     * Records order_placed through logEvent rather than through trackPurchase, so it carries no
     * cart items. The keys are transaction_id, store_name, email, value (from total), tax,
     * shipping, quantity as an Int, new_customer and gift as Booleans, and newsletter as a String.
     * A null shipping is still put under its key, with a null value.
     */
    fun trackOrderPlaced(orderId: String, storeName: String, email: String, total: String, tax: String, shipping: String?, quantity: Int, isNewCustomer: Boolean, newsletter: String, isGift: Boolean) =
        logEvent("order_placed", Bundle().apply {
            putString("transaction_id", orderId); putString("store_name", storeName); putString("email", email); putString("value", total)
            putString("tax", tax); putString("shipping", shipping); putInt("quantity", quantity); putBoolean("new_customer", isNewCustomer)
            putString("newsletter", newsletter); putBoolean("gift", isGift)
        })
    fun trackProductListImpressions(listName: String?, filters: Map<String, String>, sort: String?, source: String?, numberofScrolling: Int, firebaseProductListImpressions: MutableList<Bundle>) =
        trackItemListViewWithPendingPromotions(listName, filters, sort, source, numberofScrolling, firebaseProductListImpressions)
    fun trackCheckoutSummary(cartItems: List<Bundle>, value: String, currency: String, coupon: String?) =
        trackBeginCheckout(cartItems, value, currency, coupon)
    fun trackDeliveryOption(cartItems: List<Bundle>, value: String, currency: String, coupon: String?, deliveryMethod: String, availableShippingTiers: String?) =
        trackAddShippingInfo(cartItems, value, currency, coupon, deliveryMethod, availableShippingTiers)
    fun trackPaymentMethod(cartItems: List<Bundle>, value: String, currency: String, coupon: String?, paymentMethod: String, availablePaymentMethods: String?) =
        trackAddPaymentInfo(cartItems, value, currency, coupon, paymentMethod, availablePaymentMethods)
    fun trackLocationUpdate() = trackDefaultAddressChanged()
    fun trackPageLoad() = trackPasswordReset()
    /**
     * cart_view, session_begin, session_end and the no-argument search all go out with an empty
     * Bundle, so they carry no values of their own.
     */
    fun trackCartView() = logEvent("cart_view", Bundle())
    fun trackSessionStart() = logEvent("session_begin", Bundle())
    fun trackSessionEnd() = logEvent("session_end", Bundle())
    fun trackAppOpen() = trackInstoreLaunched()
    fun trackMenuClose() = clearPendingPromotion()
    fun trackSearch() = logEvent("search", Bundle())
    /**
     * Uses the same event name as the no-argument overload and adds search_term, which may be
     * null, so both searches land under one event and differ only by that key.
     */
    fun trackSearch(query: String?) = logEvent("search", Bundle().apply { putString("search_term", query) })
    /**
     * text1, text2 and value are stored under those literal keys, with value as an Int.
     */
    fun trackRatingPrompt(text1: String, text2: String, value: Int) =
        logEvent("rating_prompt", Bundle().apply { putString("text1", text1); putString("text2", text2); putInt("value", value) })
    /**
     * A null eventName becomes an empty name through orEmpty. params goes in as a single String
     * under the params key rather than being split into separate keys, so any structure it holds
     * stays inside that one value.
     */
    fun trackCustomEvent(eventName: String?, params: String?) = logEvent(eventName.orEmpty(), Bundle().apply { putString("params", params) })
}
