/*
 * Turns app actions such as screen views, product views, cart changes, checkout steps, logins and
 * in-store visits into Firebase Analytics events, each built as a Bundle of parameters. The track
 * methods build a bundle and pass it to logEvent only after initialize has set analyticsReady, so
 * calls made earlier are dropped. logEvent adds the current store name and locale to every bundle
 * before sending it. Two pieces of state carry over between calls: product impressions collected
 * by addImpression and sent by trackPendingItemListView, and a pending promotion set by
 * setPendingPromotion and sent with the next non-empty list view.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import errors.InstoreSession
import common.BundleArgs

class FirebaseAnalyticsTracker(private val context: Context) : FirebaseTracker {

    companion object
    /**
     * Null until initialize runs. Because of this, logEvent and the user-property setters do
     * nothing if they are called before initialize, even without the readiness check.
     */
    private var analytics: FirebaseAnalytics? = null
    /*
        Flag to check if analytics has already been initialized, and is if calls to analytics are safe
     */
    private var analyticsReady = false
    /**
     * Read by logEvent for every event. It stays empty until initialize sets it, but the readiness
     * checks stop any events from being sent before then.
     */
    private var storeName = ""
    private var locale = ""
    /**
     * Filled by addImpression whether or not analytics is ready. Only trackPendingItemListView
     * empties it, and only when the list is not empty.
     */
    private var pendingImpressions : MutableList<Bundle> = mutableListOf<Bundle>()
    /**
     * Holds at most one promotion. A second call to setPendingPromotion replaces the first before
     * it is sent. It is consumed and cleared by a qualifying
     * trackItemListViewWithPendingPromotions call.
     */
    private var pendingPromotionBundle: Bundle? = null

    /**
     * The flag must be set before setStoreProperty runs, because that method checks it. If the
     * flag were set later, the store user property would never be recorded on first start-up.
     * Calling initialize again replaces the store and locale used for all later events.
     */
    override fun initialize(storeName: String, locale: String) {
        analytics = FirebaseAnalytics.getInstance(context)
        analyticsReady = true
        this.storeName = storeName
        this.locale = locale
        setStoreProperty(storeName)
    }

    /**
     * Has an effect only after initialize. Calls made earlier are ignored, not queued.
     */
    fun setStoreProperty(store: String) {
        if (analyticsReady) {
            analytics?.setUserProperty("store", store)
        }
    }

    /**
     * Records the boolean as the text "Active" or "Inactive" in one user property. A later call
     * overwrites the earlier value.
     */
    override fun setLoyaltyProperty(active: Boolean) {
        if (active) {
            if (analyticsReady) {
                analytics?.setUserProperty("JDXLoyalty", "Active")
            }
        } else {
            if (analyticsReady) {
                analytics?.setUserProperty("JDXLoyalty", "Inactive")
            }
        }
    }

    fun buildItemBundle(
        plu: String, name: String, brand: String,
        price: String, currency: String
    ): Bundle = bundleOf(
        BundleArgs.arg("item_id", plu),
        BundleArgs.arg("item_name", name),
        BundleArgs.arg("item_brand", brand),
        BundleArgs.arg("price", price.toDouble()),
        BundleArgs.arg("currency", currency)
    )

    /**
     * The parameters are crossed over: the screen name is stored as promotion_name and the banner
     * name as creative_name.
     */
    private fun promotionBundle(bannerName: String, screenName: String): Bundle = bundleOf(
        BundleArgs.arg("promotion_name", screenName),
        BundleArgs.arg("creative_name", bannerName)
    )

    /**
     * Changes the bundle it is given. After the call, the caller's bundle also holds store and
     * locale. Any "store" or "locale" key the caller set, including one passed in through the
     * filters of a list view, is overwritten.
     */
    override fun logEvent(name: String, bundle: Bundle) {
        bundle.putString("store", storeName)
        bundle.putString("locale", locale)
        analytics?.logEvent(name, bundle)

    }

    // region Screen Tracking -----------------------------------------------------------------

    override fun trackScreenView(name: String, screenClass: String?) {
        // The screen class may be null. The bundle is built even when the event will not be sent.
        val bundle = bundleOf(
            BundleArgs.arg("screen_name", name),
            BundleArgs.arg("screen_class", screenClass)
        )
        if (analyticsReady) {
            logEvent("screen_view", bundle)
        }
    }

    override fun trackMenuItemClick(menuItemPath: String) {
        val bundle = bundleOf(BundleArgs.arg("menu_path", menuItemPath))
        if (analyticsReady) {
            logEvent("menu_item_clicked", bundle)
        }
    }

    override fun trackTabSelected(name: String) {
        val bundle = bundleOf(BundleArgs.arg("tab_title", name))
        if (analyticsReady) {
            logEvent("tab_selected", bundle)
        }
    }

    // endregion

    // region E-commerce Events ----------------------------------------------------------------

    override fun trackViewItem(
        plu: String, name: String, brand: String, price: String,
        currency: String, isNikeConnect: Boolean, category: String?, outOfStockSizes: String?, eventSource: String?
    ) {
        // item_category is written even when category is null. outOfStockSizes is added only when
        // it is present.
        val item = buildItemBundle(plu, name, brand, price, currency).apply {
            putString("item_category", category)
            outOfStockSizes?.let { putString("out_of_stock_sizes", it) }
        }
        val eventBundle = Bundle().apply {
            putBundle("items", item)
            putString("nikeconnected_item", isNikeConnect.toString())
            eventSource?.let { putString("event_source", it) }
            // store_location is added only when the in-store session reports itself active and has
            // a store name. Outside a store visit, the key is missing altogether rather than
            // empty.
            val session = InstoreSession.instance
            if (session.active) {
                session.storeName?.let { putString("store_location", it) }
            }
        }
        if (analyticsReady) {
            logEvent("view_item", eventBundle)
        }
    }

    /**
     * Unlike the other item events, this one records the item's position in the list inside the
     * item bundle itself.
     */
    override fun trackSelectItem(
        plu: String, name: String, brand: String, price: String,
        currency: String, listName: String, index: Int, source: String?
    ) {
        val item = buildItemBundle(plu, name, brand, price, currency).apply {
            putInt("index", index)
        }
        val bundle = Bundle()
        bundle.putBundle("items", item)
        bundle.putString("item_list_name", listName)
        if (source != null) {
            // This key is capitalised ("Source"), which differs from the event_source key used by
            // other events. Reports must query it by this exact name.
            bundle.putString("Source", source)
        }
        if (analyticsReady) {
            logEvent("select_item", bundle)
        }
    }

    /**
     * Nothing is sent here. The promotion waits until trackItemListViewWithPendingPromotions next
     * runs with a non-empty list and a non-null list name.
     */
    override fun setPendingPromotion(bannerName: String, screenName: String) {
        pendingPromotionBundle = promotionBundle(bannerName, screenName)
    }

    override fun clearPendingPromotion() {
        pendingPromotionBundle = null
    }

    /**
     * Sends view_item_list and, if a promotion is pending, select_promotion with the same items.
     * It then clears both the pending promotion and the caller's impression list. If the list is
     * empty or listName is null, nothing happens and the pending promotion stays in place for a
     * later call. When analytics is not ready, the events are dropped but the clearing still takes
     * place, so those impressions are lost.
     */
    override fun trackItemListViewWithPendingPromotions(
        listName: String?, filters: Map<String, String>,
        sort: String?, source: String?, numberofScrolling: Int,
        firebaseProductListImpressions: MutableList<Bundle>
    ) {
        if (firebaseProductListImpressions.isNotEmpty() &&
            listName != null) {
            val bundle = Bundle()
            // The list is copied here because the caller's list is cleared at the end of this
            // method. Without the copy, the bundle would refer to a list that has been emptied.
            bundle.putParcelableArrayList("items", ArrayList<Bundle>(firebaseProductListImpressions))
            bundle.putString("item_list_name", listName)
            if (sort != null) {
                bundle.putString("Sort", sort)
            }
            // Each filter label becomes its own parameter key. "Sort" is written before the
            // filters, so a filter labelled "Sort" replaces it. "Source" is written after them and
            // replaces any filter with that label.
            for ((label, filterValue) in filters) {
                bundle.putString(label, filterValue)
            }
            if (source != null) {
                bundle.putString("Source", source)
            }
            bundle.putInt("number_of_scrolls", numberofScrolling)
            if (analyticsReady) {
                logEvent("view_item_list", bundle)
            }
            pendingPromotionBundle?.let {
                // Adds the items to the stored promotion bundle itself. The bundle is thrown away
                // right after this, so the change does not leak into later events.
                it.putParcelableArrayList("items", ArrayList<Bundle>(firebaseProductListImpressions))
                if (analyticsReady) { logEvent("select_promotion", it) }
            }
            clearPendingPromotion()
            firebaseProductListImpressions.clear()
        }
    }

    /**
     * Sends the impressions collected by addImpression under the given list name, then empties
     * them. With no impressions, no event is sent, and the list name is not stored anywhere.
     */
    override fun trackPendingItemListView(listName: String) {
        if (pendingImpressions.isNotEmpty()) {
            val bundle = Bundle()
            // The copy keeps the sent items separate from the clear that follows.
            bundle.putParcelableArrayList("items", ArrayList<Bundle>(pendingImpressions))
            bundle.putString("item_list_name", listName)
            if (analyticsReady) {
                logEvent("view_item_list", bundle)
            }
            pendingImpressions.clear()
        }
    }

    override fun trackAddToWishlist(
        plu: String, name: String, brand: String,
        price: String, currency: String, category: String?
    ) {
        val item = buildItemBundle(plu, name, brand, price, currency).apply {
            // Only this item event leaves out item_category entirely when it is null. The other
            // item events store a null value under that key.
            if (category != null) {
                putString("item_category", category)
            }
        }
        val bundle = Bundle()
        bundle.putBundle("items", item)
        if (analyticsReady) {
            logEvent("add_to_wishlist", bundle)
        }
    }

    override fun trackCreateWishlist() {
        if (analyticsReady) {
            logEvent("create_wishlist", Bundle())
        }
    }

    /**
     * One method handles both directions. isAdd chooses between add_to_cart and remove_from_cart.
     * nikeconnected_item is attached only to additions.
     */
    override fun trackAddToCart(
        plu: String, name: String, brand: String, price: String,
        currency: String, category: String?, quantity: Int, isAdd: Boolean, quickBuyUsed: String, isNikeConnect: Boolean
    ) {
        val item = buildItemBundle(plu, name, brand, price, currency).apply {
            putString("item_category", category)
            putInt("quantity", quantity)
        }
        val bundle = Bundle().apply {
            putBundle("items", item)
            putString("quick_buy_used", quickBuyUsed)
        }
        if (isAdd) {
            bundle.putString("nikeconnected_item", isNikeConnect.toString())
            if (analyticsReady) {
                logEvent("add_to_cart", bundle)
            }
        } else if (analyticsReady){
            logEvent("remove_from_cart", bundle)
        }
    }

    override fun trackBeginCheckout(
        cartItems: List<Bundle>, value: String,
        currency: String, coupon: String?
    ) {
        val bundle = bundleOf(
            BundleArgs.arg("value", value.toDouble()),
            BundleArgs.arg("currency", currency),
            BundleArgs.arg("coupon", coupon)
        ).apply {
            putParcelableArrayList("items", ArrayList(cartItems))
        }
        if (analyticsReady) {
            logEvent("begin_checkout", bundle)
        }
    }

    /**
     * The chosen delivery method is sent as shipping_tier. The list of methods that were available
     * is added only when it is non-null.
     */
    override fun trackAddShippingInfo(
        cartItems: List<Bundle>, value: String, currency: String,
        coupon: String?, deliveryMethod: String, availableShippingTiers: String?
    ) {
        val bundle = bundleOf(
            BundleArgs.arg("value", value.toDouble()),
            BundleArgs.arg("currency", currency),
            BundleArgs.arg("coupon", coupon),
            BundleArgs.arg("shipping_tier", deliveryMethod)
        ).apply {
            putParcelableArrayList("items", ArrayList(cartItems))
            availableShippingTiers?.let { putString("available_delivery_methods", it) }
        }
        if (analyticsReady) {
            logEvent("add_shipping_info", bundle)
        }
    }

    /**
     * Built the same way as add_shipping_info. The payment method takes the place of the shipping
     * tier, and the available methods are sent only when present.
     */
    override fun trackAddPaymentInfo(
        cartItems: List<Bundle>, value: String, currency: String,
        coupon: String?, paymentMethod: String, availablePaymentMethods: String?
    ) {
        val bundle = bundleOf(
            BundleArgs.arg("value", value.toDouble()),
            BundleArgs.arg("currency", currency),
            BundleArgs.arg("coupon", coupon),
            BundleArgs.arg("payment_type", paymentMethod)
        ).apply {
            putParcelableArrayList("items", ArrayList(cartItems))
            availablePaymentMethods?.let { putString("available_payment_methods", it) }
        }
        if (analyticsReady) {
            logEvent("add_payment_info", bundle)
        }
    }

    override fun trackPurchase(
        cartItems: List<Bundle>, value: String,
        currency: String, coupon: String?, orderId: String,
        deliveryCost: String, isNikeConnected: Boolean, shippingTier: String?,
        paymentMethodName: String
    ) {
        val bundle = bundleOf(
            BundleArgs.arg("transaction_id", orderId),
            BundleArgs.arg("value", value.toDouble()),
            BundleArgs.arg("shipping", deliveryCost.toDouble()),
            BundleArgs.arg("currency", currency),
            BundleArgs.arg("coupon", coupon),
            BundleArgs.arg("payment_type", paymentMethodName),
            BundleArgs.arg("shipping_tier", shippingTier),
            BundleArgs.arg("nikeconnected_item", isNikeConnected.toString())
        ).apply {
            putParcelableArrayList("items", ArrayList(cartItems))
        }
        if (analyticsReady) {
            logEvent("purchase", bundle)
        }
    }

    // endregion

    // region User Events ----------------------------------------------------------------------

    override fun trackSignUpAttempt(
        success: Boolean, failedReason: String?,
        source: String, isGuest: String
    ) {
        val bundle = bundleOf(
            BundleArgs.arg("event_source", source),
            BundleArgs.arg("is_guest", isGuest)
        )
        // validation_message is written only for failures, and its value may be null. Successful
        // attempts carry only the result.
        if (success) {
            bundle.putString("result", "success")
        } else {
            bundle.putString("result", "failed")
            bundle.putString("validation_message", failedReason)
        }

        if (analyticsReady) {
            logEvent("sign_up_attempt", bundle)
        }
    }

    override fun trackSignUp() {
        val bundle = bundleOf(BundleArgs.arg("method", "email"))
        if (analyticsReady) {
            logEvent("sign_up", bundle)
        }
    }

    override fun trackLoginAttempt(success: Boolean, failedReason: String?, source: String) {
        val bundle = bundleOf(BundleArgs.arg("event_source", source))
        if (success) {
            bundle.putString("result", "success")
        } else {
            bundle.putString("result", "failed")
            bundle.putString("validation_message", failedReason)
        }
        if (analyticsReady) {
            logEvent("login_attempt", bundle)
        }
    }

    /**
     * The user ID is set before the login event is logged, so this login event is tied to the new
     * ID.
     */
    override fun trackLogin(userId: String) {
        if (analyticsReady) {
            analytics?.setUserId(userId)
        }
        // The login method is always reported as "email", whatever the caller used.
        val bundle = bundleOf(BundleArgs.arg("method", "email"))
        if (analyticsReady) {
            logEvent("login", bundle)
        }
    }

    override fun trackPasswordReset() {
        if (analyticsReady) {
            logEvent("PasswordReset", Bundle())
        }
    }

    override fun trackDefaultAddressChanged() {
        if (analyticsReady) {
            logEvent("default_address_changed", Bundle())
        }
    }

    override fun trackNikeConnectedLink() {
        if (analyticsReady) {
            logEvent("nikeconnected_link", Bundle())
        }
    }

    override fun trackNikeConnectedUnlink() {
        if (analyticsReady) {
            logEvent("nikeconnected_unlink", Bundle())
        }
    }

    override fun trackNikeConnectedConnectButton() {
        if (analyticsReady) {
            logEvent("nikeconnected_connectbutton", Bundle())
        }
    }

    override fun trackNikeConnectedPageView(screenName: String) {
        // Adds an "android_" prefix to the screen name. For example, "home" becomes
        // "android_home".
        val bundle = bundleOf(BundleArgs.arg("event_source", "android_$screenName"))
        if (analyticsReady) {
            logEvent("nikeconnected_pageview", bundle)
        }
    }

    // endregion

    // region Other Events ---------------------------------------------------------------------

    override fun trackInstoreWishlistOpened(storeName: String) {
        val bundle = bundleOf(BundleArgs.arg("store_location", storeName))
        if (analyticsReady) {
            logEvent("instore_wishlist_opened", bundle)
        }
    }

    override fun trackInstoreLaunched() {
        if (analyticsReady) {
            logEvent("instore_launched", Bundle())
        }
    }

    override fun trackInstoreHome(currentStore: String?) {
        val bundle = bundleOf(BundleArgs.arg("store_location", currentStore))
        if (analyticsReady) {
            logEvent("instore_home", bundle)
        }
    }

    override fun trackInstoreWifiConnect(currentStore: String?, ssid: String?) {
        // The Wi-Fi network name is sent under the generic result key. Both values may be null.
        val bundle = bundleOf(
            BundleArgs.arg("store_location", currentStore),
            BundleArgs.arg("result", ssid)
        )
        if (analyticsReady) {
            logEvent("instore_wifi_connect", bundle)
        }
    }

    override fun trackProductTryOn(
        storeName: String, itemName: String, itemBrand: String,
        plu: String, sku: String
    ) {
        val bundle = bundleOf(
            BundleArgs.arg("store_location", storeName),
            BundleArgs.arg("item_name", itemName),
            BundleArgs.arg("item_brand", itemBrand),
            BundleArgs.arg("item_id", plu),
            BundleArgs.arg("item_variant", sku)
        )
        if (analyticsReady) {
            logEvent("product_try_on", bundle)
        }
    }

    /**
     * Only queues the impression and never logs anything. The queue is sent under one list name by
     * the next call to trackPendingItemListView.
     */
    override fun addImpression(plu: String, name: String, index: Int) {
        val bundle = bundleOf(
            BundleArgs.arg("item_id", plu),
            BundleArgs.arg("item_name", name),
            BundleArgs.arg("index", index)
        )
        pendingImpressions.add(bundle)
    }

    override fun trackInAppUpdate(currentVersion: String, updateType: String, daysSinceUpdate: Int) {
        val bundle = bundleOf(
            BundleArgs.arg("current_version", currentVersion),
            BundleArgs.arg("update_type", updateType),
            BundleArgs.arg("staleness_days", daysSinceUpdate)
        )
        if (analyticsReady) {
            logEvent("in_app_update", bundle)
        }
    }

    // endregion

    // region Recs Events ----------------------------------------------------------------------

    override fun trackRecsViewed(product: String?, visibleRecsPosition: Int?, screenName: String) {
        val bundle = bundleOf(BundleArgs.arg("screen_name", screenName)).apply {
            // The visible position is sent under the has_recs key, and only when it is present. A
            // null position leaves the key out.
            visibleRecsPosition?.let { putInt("has_recs", it) }
            product?.let { putString("product", it) }
        }
        if (analyticsReady) {
            logEvent("recs_viewed", bundle)
        }
    }

    override fun trackRecsSelected(product: String?, selectedProductPlu: String, screenName: String) {
        val bundle = bundleOf(
            BundleArgs.arg("screen_name", screenName),
            BundleArgs.arg("selected_product", selectedProductPlu)
        ).apply {
            product?.let { putString("product", it) }
        }
        if (analyticsReady) {
            logEvent("recs_selected", bundle)
        }
    }

    // endregion

    // region Story, Form and Campaign Events --------------------------------------------------

    override fun trackShareStory(category: String?, storyTitle: String?) {
        // The category is sent under the platform key.
        val bundle = bundleOf(
            BundleArgs.arg("platform", category),
            BundleArgs.arg("title", storyTitle)
        )
        if (analyticsReady) {
            logEvent("share_story", bundle)
        }
    }

    override fun trackFormValidationError(
        screenName: AnalyticsScreen,
        validationMessage: String, fieldName: String
    ) {
        val bundle = bundleOf(
            BundleArgs.arg("screen_name", screenName.screenName),
            BundleArgs.arg("field_name", fieldName),
            BundleArgs.arg("validation_message", validationMessage)
        )
        // Chooses the event name by screen. Registration and checkout address screens give
        // create_account_validation, and account edit screens give edit_account_validation. For
        // any other screen, the bundle built above is discarded and nothing is logged.
        when (screenName) {
            AnalyticsScreen.JDX_REGISTER,
            AnalyticsScreen.CHECKOUT_LOGIN,
            AnalyticsScreen.CHECKOUT_DELIVERY_ADDRESS,
            AnalyticsScreen.CHECKOUT_BILLING_ADDRESS -> {
                if (analyticsReady) {
                    logEvent("create_account_validation", bundle)
                }
            }
            AnalyticsScreen.ACCOUNT_ADD_ADDRESS,
            AnalyticsScreen.ACCOUNT_UPDATE_DETAILS -> {
                if (analyticsReady) {
                    logEvent("edit_account_validation", bundle)
                }
            }
            else -> {}
        }
    }

    override fun trackCampaignDetails(source: String, medium: String, campaign: String) {
        val bundle = bundleOf(
            BundleArgs.arg("source", source),
            BundleArgs.arg("medium", medium),
            BundleArgs.arg("campaign", campaign)
        )
        if (analyticsReady) {
            logEvent("campaign_details", bundle)
        }
    }

    /**
     * Logs straight away, unlike setPendingPromotion, which holds the same bundle until the next
     * list view.
     */
    override fun trackViewPromotion(bannerName: String, screenName: String) {
        val bundle = promotionBundle(bannerName, screenName)
        if (analyticsReady) {
            logEvent("view_promotion", bundle)
        }
    }

    // endregion
}
