/*
 * Defines the reporting interface the screens use: abstract members carry each event to an
 * implementation, and a long run of default members map the names the screens call onto those
 * members, grouped under headings by area. Several defaults share a name with an abstract member
 * or with each other and are told apart only by their parameter count or types, so Kotlin overload
 * resolution picks the target. A companion object keeps one process-wide instance, set through
 * setInstance and read through getInstance, which fails until it has been set.
 */
package app.analytics

import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.WishListItem

/**
 * The one tracker that the screens report to ([AnalyticsHub]), which hands each event on to the
 * vendors' trackers. The screens call some events under other names: those come after the
 * members that do the work, each handing on to the member whose vendors record the same happening.
 */
interface AppTracker {
    /**
     * Reached through the trackEvent overload whose first argument is a
     * GoogleAnalyticsTracker.EventCategory; the other two trackEvent overloads take a String or an
     * Int first and go elsewhere.
     */
    fun trackEventLabel(type: GoogleAnalyticsTracker.EventCategory, label: String?)
    fun onStoreSelected(storeName: String)
    fun onExpressGuestCheckout(customer: Customer?, expressGuestType: RedeyeTracker.ExpressGuestType)
    /**
     * Target of both the two-argument trackScreen and trackScreenViewed, which pass the screen
     * name and class name through unchanged; a null class name is allowed.
     */
    fun trackScreenView(screenName: String, className: String?)
    fun onLoginAttempt(success: Boolean, email: String?, source: String, loginMethod: String?)
    /**
     * The one-argument trackSearch is this abstract member, reached directly and from
     * setProductListName; the two-argument trackSearch further down is a default that goes to
     * trackRedeyeCartSummary instead.
     */
    fun trackSearch(query: String?)
    fun trackListView(listId: String?, position: Int, screenName: String)
    fun trackWishListAdd(plu: String, wishListItem: WishListItem, saleType: String)
    fun pushBreadcrumb(title: String)
    fun onLoyaltyEnrolment(cart: Cart?, customer: Customer?)
    fun trackProductAdd(plu: String, product: Product, saleType: String)
    fun clearBreadcrumb()
    fun trackAppOpen()
    fun trackRedeyeEvent(category: String?, action: String?, label: String?)
    fun resetAirship()
    /**
     * Only products, promoGroups, customer and paymentMethodName are non-null here; each other
     * value may be null. The two-argument trackPurchase further down is a different overload and
     * reaches onLoyaltyEnrolment, not this member.
     */
    fun trackPurchase(
        orderId: String?, storeName: String?, channel: String?, shippingMethod: String?,
        subTotal: String?, discount: String?, tax: String?, paymentType: String?,
        deliveryType: String?, products: List<Content>, promoGroups: List<Content>, promoCode: String?,
        total: String?, transactionId: String?, coupon: String?, customer: Customer, paymentMethodName: String
    )
    fun trackCartView()
    fun trackNikeConnectedConnectButton()
    fun trackNikeConnectedLink()
    fun trackNikeConnectedUnlink()
    fun trackInstoreWishlistOpened(storeName: String?)
    fun trackRedeyePageView(screen: String?)
    fun trackRedeyeScreen(screen: String?)
    fun trackAppsFlyerReset()
    /**
     * shippingFeeProducts is the only nullable list here; trackDeliveryMethodSelected below
     * forwards all seven values to it in the order declared.
     */
    fun trackDeliveryOption(deliveryMethod: String, products: List<Content>, promoGroups: List<Content>, subTotal: String, orderTotal: String?, currency: String, shippingFeeProducts: List<*>?)
    fun trackNewsletterOptIn(contactType: Boolean, frontendSourceURL: String?, source: String, value: Boolean)
    fun trackMenuSelection(menuItemName: String, menuPath: String)
    fun trackRedeyeCartSummary(products: List<Product>, cartId: String?)
    fun trackProductView(productSummary: Product, position: Int, listName: String?)
    /**
     * Four defaults below end here: the three-argument trackLogin, trackAccountRegistration,
     * trackCustomerRegistration and trackGuestCheckout, each passing customer, isLoggedIn and
     * source in the same order.
     */
    fun trackAccountCreated(customer: Customer?, isLoggedIn: Boolean, createAccountSource: RedeyeTracker.AnalyticsEventSource)
    fun trackFirebaseName(name: String)
    fun trackCheckoutSummary(products: List<Content>, promoGroups: List<Content>, subTotal: String, couponValue: String?, currency: String)
    fun trackStoreProduct(storeName: String, name: String, brandName: String, plu: String, sku: String)
    fun trackPaymentMethod(paymentMethod: String, products: List<Content>, promoGroups: List<Content>, subTotal: String, orderTotal: String?, currency: String)
    fun trackShareStory(platform: String?, text: String?)
    /**
     * params is a single string, not a map: the Analytics helpers pass either null or the form
     * name with an optional id after a comma, so trackPredictiveSelected(true, "A1") sends
     * "delivery,A1" and a null id sends just "delivery". The Klarna defaults below also come here.
     */
    fun trackCustomEvent(eventName: String?, params: String?)
    fun addPendingSku(sku: String?)
    fun trackPageLoad()
    fun trackCustomerLogin(customer: Customer?)
    fun trackEventType(type: GoogleAnalyticsTracker.CheckoutType)
    fun trackSessionStart()
    fun trackSessionEnd()
    fun trackAnalyticsAction(category: String?, action: String?, label: String?, value: Int, screenName: String?)
    fun trackLocationUpdate()
    fun trackMenuOpen()
    fun trackRatingPrompt(text1: String?, text2: String?, value: Int)
    fun trackLandingPageImpressions()
    fun trackVariantImpression(sku: String?, name: String?, position: Int)
    fun trackAppUpdate(currentVersion: String, updateType: String, versionCode: Int)
    /**
     * This one-argument trackScreen is abstract, while the two-argument trackScreen below is a
     * default that goes to trackScreenView; the argument count alone decides which runs.
     * trackViewNikeConnected also comes here.
     */
    fun trackScreen(screenName: String)
    fun trackScreenAction(category: String?, screenName: String, label: String?, value: Int)
    fun trackPushPermission(enabled: Boolean)
    fun trackContentView(plu: String, content: String, quantity: Int)
    fun trackCheckoutStep(step: String?, pageMessage: String?, objectType: String?, eventLabel: String?, subTotal: String?, currencySymbol: String?, couponValue: String?, paymentMethod: String?, deliveryType: String?, checkoutType: String?, deliveryMethod: String?)
    fun trackSubmit(label: String?)
    fun trackProductSelect(label: String?, selectedProductPlu: String, screenName: String)
    fun trackValidationError(screen: AnalyticsScreen, validationMessage: String, fieldName: String)
    fun trackScreenImpression(category: String?, screenName: String, eventLabel: String?, value: Int)
    fun trackRating(value: Int, label: String?)
    fun setSourceScreen(origin: String?)
    /**
     * The suspend members can be called only from a coroutine or another suspend function, and
     * each default that forwards to one of them is itself suspend for that reason.
     */
    suspend fun trackOrderPlaced(orderId: String?, storeName: String?, email: String?, productName: String?, total: String?, shipping: String?, tax: String?, isNewCustomer: Boolean, isLoggedIn: Boolean, isInternal: Boolean, isNewsletter: Boolean, cart: Cart?, paymentMethod: String?, isGift: Boolean, cartId: String?)
    suspend fun trackBasketLine(sku: String?, name: String?, brand: String?, quantity: String?, price: String?, category: String?, currency: String?, isAdd: Boolean, increment: Boolean, isUpdate: Boolean, quickBuyUsed: Boolean, cart: Cart?, imageUrl: String?, isNikeConnected: Boolean, saleType: String?)
    suspend fun trackRendavoEvent(eventName: String, products: List<*>)
    suspend fun trackProductImpression(product: Product, index: Int, screenName: String?, fallbackName: String?)
    /**
     * Target of four defaults, identifyCustomer, setUserIdentity, setUserProfile and trackSignIn,
     * which pass their three values through in order.
     */
    fun identifyUser(userID: String, locale: String?, isLoggedIn: Boolean)

    // Screens.
    fun trackScreen(screenTitle: String, screenClass: String?) = trackScreenView(screenTitle, screenClass)
    fun trackScreenViewed(screenName: String, className: String?) = trackScreenView(screenName, className)
    fun trackBottomNavTabSelected(title: String) = trackFirebaseName(title)
    fun trackViewNikeConnected(screenName: String) = trackScreen(screenName)
    fun trackInstoreModeLanding() = trackAppOpen()
    /**
     * onStoreSelected needs a non-null name, so a null storeName is sent as the empty string.
     */
    fun trackStoreHomeLaunched(storeName: String?) = onStoreSelected(storeName ?: "")
    fun trackWishListLaunched(storeName: String?) = trackInstoreWishlistOpened(storeName)

    // The customer.
    fun identifyCustomer(userId: String, email: String?, isMember: Boolean) = identifyUser(userId, email, isMember)
    fun setUserIdentity(userId: String, email: String?, isMember: Boolean) = identifyUser(userId, email, isMember)
    fun setUserProfile(userId: String, email: String?, isMember: Boolean) = identifyUser(userId, email, isMember)
    fun trackSignIn(userId: String, email: String?, isMember: Boolean) = identifyUser(userId, email, isMember)
    /**
     * trackSignInAttempt and startUserSession both go to trackAppsFlyerReset, so the two calls
     * report identically.
     */
    fun trackSignInAttempt() = trackAppsFlyerReset()
    /**
     * The four-argument trackLogin, logLoginResult and trackLoginResult all hand their values to
     * onLoginAttempt in the order received; the three-argument trackLogin below takes a Customer
     * and goes to trackAccountCreated.
     */
    fun trackLogin(success: Boolean, failedReason: String?, source: String, loginMethod: String?) =
        onLoginAttempt(success, failedReason, source, loginMethod)
    fun logLoginResult(success: Boolean, failedReason: String?, source: String, loginMethod: String?) =
        onLoginAttempt(success, failedReason, source, loginMethod)
    fun trackLoginResult(success: Boolean, failedReason: String?, source: String, loginMethod: String?) =
        onLoginAttempt(success, failedReason, source, loginMethod)
    fun trackLogin(customer: Customer?, isLoggedIn: Boolean, source: RedeyeTracker.AnalyticsEventSource) =
        trackAccountCreated(customer, isLoggedIn, source)
    fun trackAccountRegistration(customer: Customer?, isLoggedIn: Boolean, source: RedeyeTracker.AnalyticsEventSource) =
        trackAccountCreated(customer, isLoggedIn, source)
    fun trackCustomerRegistration(customer: Customer?, isLoggedIn: Boolean, source: RedeyeTracker.AnalyticsEventSource) =
        trackAccountCreated(customer, isLoggedIn, source)
    fun trackGuestCheckout(customer: Customer?, isLoggedIn: Boolean, source: RedeyeTracker.AnalyticsEventSource) =
        trackAccountCreated(customer, isLoggedIn, source)
    /**
     * trackSignUp, trackAccountCreate and trackAccountCreation forward their four values in order
     * to trackNewsletterOptIn.
     */
    fun trackSignUp(success: Boolean, failedReason: String?, source: String, isGuest: Boolean) =
        trackNewsletterOptIn(success, failedReason, source, isGuest)
    fun trackAccountCreate(success: Boolean, failedReason: String?, source: String, isGuest: Boolean) =
        trackNewsletterOptIn(success, failedReason, source, isGuest)
    fun trackAccountCreation(success: Boolean, failedReason: String?, source: String, isGuest: Boolean) =
        trackNewsletterOptIn(success, failedReason, source, isGuest)
    fun trackCustomerDetails(customer: Customer?) = trackCustomerLogin(customer)
    fun trackResetPassword() = trackPageLoad()
    fun trackDefaultDeliveryAddressChanged() = trackLocationUpdate()
    fun trackMarketingConsent(email: String?) = trackRedeyeScreen(email)
    /**
     * Both validation aliases pass the AnalyticsScreen value, message and field name to
     * trackValidationError unchanged.
     */
    fun trackError(screen: AnalyticsScreen, message: String, fieldName: String) = trackValidationError(screen, message, fieldName)
    fun trackCustomerValidationError(screen: AnalyticsScreen, message: String, fieldName: String) =
        trackValidationError(screen, message, fieldName)
    fun setNikeConnectedUserProperty(connected: Boolean) = trackPushPermission(connected)
    fun trackNikeConnectedButtonClicked() = trackNikeConnectedConnectButton()
    fun trackLinkNikeConnected() = trackNikeConnectedLink()
    fun trackUnlinkNikeConnected() = trackNikeConnectedUnlink()
    fun trackNikeConnectedStatus() = resetAirship()
    fun startUserSession() = trackAppsFlyerReset()
    fun stopTracking() = trackLandingPageImpressions()

    // Menus, banners and lists.
    fun trackEvent(type: GoogleAnalyticsTracker.EventCategory, label: String?) = trackEventLabel(type, label)
    /**
     * Four arguments select this overload, the only trackEvent that takes four; trackVideoLoaded
     * in the companion relies on it.
     */
    fun trackEvent(category: String?, screenName: String, label: String?, value: Int) =
        trackScreenAction(category, screenName, label, value)
    fun trackImpression(category: String?, screenName: String, label: String?, value: Int) =
        trackScreenImpression(category, screenName, label, value)
    /**
     * The Int first argument selects this overload: trackEvent(2, "card") reaches trackRating(2,
     * "card"), as do trackCheckoutLogin and trackCheckoutStage with the same values.
     */
    fun trackEvent(step: Int, option: String?) = trackRating(step, option)
    fun trackCheckoutLogin(step: Int, option: String?) = trackRating(step, option)
    fun trackCheckoutStage(step: Int, option: String?) = trackRating(step, option)
    fun onMenuItemCollapsed() = clearBreadcrumb()
    fun trackMenuExpansion(title: String) = pushBreadcrumb(title)
    /**
     * setBannerReporting and trackListingSource both reach setSourceScreen with the origin as
     * given, null included.
     */
    fun setBannerReporting(origin: String?) = setSourceScreen(origin)
    fun trackListingSource(origin: String?) = setSourceScreen(origin)
    fun setProductListName(query: String?) = trackSearch(query)
    fun trackCategory(category: String?) = trackRedeyePageView(category)
    /**
     * Two arguments select this default over the abstract one-argument trackSearch; the product
     * list and query go on to trackRedeyeCartSummary.
     */
    fun trackSearch(products: List<Product>, query: String?) = trackRedeyeCartSummary(products, query)
    fun trackShare(platform: String?, text: String?) = trackShareStory(platform, text)

    // Products.
    suspend fun trackProductViewed(product: Product, position: Int, screenName: String?, fallbackName: String?) =
        trackProductImpression(product, position, screenName, fallbackName)
    /**
     * Not suspend, unlike trackProductViewed above, because trackProductView is an ordinary
     * member; position passes through as given.
     */
    fun trackProductClicked(product: Product, position: Int, listName: String?) = trackProductView(product, position, listName)
    fun trackVariantClick(sku: String?, price: String?, plu: String?, position: Int, listName: String?) =
        trackAnalyticsAction(sku, price, plu, position, listName)
    fun trackVariantSelected(sku: String?, name: String?, position: Int) = trackVariantImpression(sku, name, position)
    fun trackVideoPlay(plu: String, name: String, duration: Int) = trackContentView(plu, name, duration)
    fun trackTryOn(storeName: String, name: String, brandName: String, plu: String, sku: String) =
        trackStoreProduct(storeName, name, brandName, plu, sku)
    fun trackCheckStoreClick(storeName: String?) = trackSubmit(storeName)
    /**
     * The recommendation aliases here and the selection pair below share targets: both
     * shown-aliases reach trackListView and both selected-aliases reach trackProductSelect, with
     * values in order.
     */
    fun trackRecommendationsShown(listId: String?, position: Int, screenName: String) = trackListView(listId, position, screenName)
    fun trackRendavoRecommendations(listId: String?, position: Int, screenName: String) = trackListView(listId, position, screenName)
    fun trackRecommendationSelected(label: String?, plu: String, screenName: String) = trackProductSelect(label, plu, screenName)
    fun trackRendavoRecommendationsSelected(label: String?, plu: String, screenName: String) =
        trackProductSelect(label, plu, screenName)
    fun trackAddToWishList(sku: String, wishListItem: WishListItem, saleType: String) = trackWishListAdd(sku, wishListItem, saleType)
    fun trackAddToLocalWishList(sku: String, wishListItem: WishListItem, saleType: String) = trackWishListAdd(sku, wishListItem, saleType)
    /**
     * The second argument's type picks the wishlist overload: a Product reaches trackProductAdd,
     * while a WishListItem, as in the two calls above, reaches trackWishListAdd.
     */
    fun trackAddToWishList(sku: String, product: Product, saleType: String) = trackProductAdd(sku, product, saleType)
    fun trackWishlistAdd(sku: String, product: Product, saleType: String) = trackProductAdd(sku, product, saleType)

    // Pay in store with Klarna.
    fun trackKlarnaApplication() = trackCustomEvent("klarna_instore_application", null)
    /**
     * success is sent as the text of the Boolean, "true" or "false", in the params slot; the other
     * two Klarna events send null params.
     */
    fun trackKlarnaAuthorization(success: Boolean) = trackCustomEvent("klarna_instore_authorization", success.toString())
    fun trackKlarnaConnected() = trackCustomEvent("klarna_instore_connected", null)

    // The basket and checkout.
    suspend fun trackProductQuantity(
        sku: String?, name: String?, brand: String?, quantity: String?, price: String?, category: String?,
        currency: String?, hasUpdatedQuantity: Boolean, hasRemovedProduct: Boolean, hasCreatedCart: Boolean,
        hasOptedForDelivery: Boolean, cart: Cart?, productImageUrl: String?, isNikeConnected: Boolean,
        productPriceTag: String?,
    ) = trackBasketLine(sku, name, brand, quantity, price, category, currency, hasUpdatedQuantity, hasRemovedProduct,
        hasCreatedCart, hasOptedForDelivery, cart, productImageUrl, isNikeConnected, productPriceTag)
    /**
     * The five basket aliases have identical parameter lists and each hands all fifteen values to
     * trackBasketLine in the order declared, so each must be called from a coroutine.
     */
    suspend fun trackAddToBasket(
        sku: String?, name: String?, brand: String?, quantity: String?, price: String?, category: String?,
        currency: String?, hasUpdatedQuantity: Boolean, hasRemovedProduct: Boolean, hasCreatedCart: Boolean,
        hasOptedForDelivery: Boolean, cart: Cart?, productImageUrl: String?, isNikeConnected: Boolean,
        productPriceTag: String?,
    ) = trackBasketLine(sku, name, brand, quantity, price, category, currency, hasUpdatedQuantity, hasRemovedProduct,
        hasCreatedCart, hasOptedForDelivery, cart, productImageUrl, isNikeConnected, productPriceTag)
    suspend fun trackAddToCart(
        sku: String?, name: String?, brand: String?, quantity: String?, price: String?, category: String?,
        currency: String?, hasUpdatedQuantity: Boolean, hasRemovedProduct: Boolean, hasCreatedCart: Boolean,
        hasOptedForDelivery: Boolean, cart: Cart?, productImageUrl: String?, isNikeConnected: Boolean,
        productPriceTag: String?,
    ) = trackBasketLine(sku, name, brand, quantity, price, category, currency, hasUpdatedQuantity, hasRemovedProduct,
        hasCreatedCart, hasOptedForDelivery, cart, productImageUrl, isNikeConnected, productPriceTag)
    suspend fun trackAddProduct(
        sku: String?, name: String?, brand: String?, quantity: String?, price: String?, category: String?,
        currency: String?, hasUpdatedQuantity: Boolean, hasRemovedProduct: Boolean, hasCreatedCart: Boolean,
        hasOptedForDelivery: Boolean, cart: Cart?, productImageUrl: String?, isNikeConnected: Boolean,
        productPriceTag: String?,
    ) = trackBasketLine(sku, name, brand, quantity, price, category, currency, hasUpdatedQuantity, hasRemovedProduct,
        hasCreatedCart, hasOptedForDelivery, cart, productImageUrl, isNikeConnected, productPriceTag)
    suspend fun trackCartUpdate(
        sku: String?, name: String?, brand: String?, quantity: String?, price: String?, category: String?,
        currency: String?, hasUpdatedQuantity: Boolean, hasRemovedProduct: Boolean, hasCreatedCart: Boolean,
        hasOptedForDelivery: Boolean, cart: Cart?, productImageUrl: String?, isNikeConnected: Boolean,
        productPriceTag: String?,
    ) = trackBasketLine(sku, name, brand, quantity, price, category, currency, hasUpdatedQuantity, hasRemovedProduct,
        hasCreatedCart, hasOptedForDelivery, cart, productImageUrl, isNikeConnected, productPriceTag)
    /**
     * A null orderId becomes the empty string through orEmpty, since trackRendavoEvent takes a
     * non-null first argument; the product list passes unchanged.
     */
    suspend fun trackPurchaseLines(orderId: String?, products: List<*>) = trackRendavoEvent(orderId.orEmpty(), products)
    fun trackInitiatedCheckout(products: List<Content>, promoGroups: List<Content>, subTotal: String, couponValue: String?, currency: String) =
        trackCheckoutSummary(products, promoGroups, subTotal, couponValue, currency)
    fun trackCheckoutType(type: GoogleAnalyticsTracker.CheckoutType) = trackEventType(type)
    fun trackExpressCheckout(customer: Customer?, type: RedeyeTracker.ExpressGuestType) = onExpressGuestCheckout(customer, type)
    fun trackDeliveryMethodSelected(
        deliveryMethod: String, products: List<Content>, promoGroups: List<Content>, subTotal: String,
        orderTotal: String?, currency: String, shippingFeeProducts: List<*>?,
    ) = trackDeliveryOption(deliveryMethod, products, promoGroups, subTotal, orderTotal, currency, shippingFeeProducts)
    /**
     * Six arguments select this overload and reach trackPaymentMethod; the one-argument overload
     * below reaches trackSubmit with just the method name, null allowed.
     */
    fun trackPaymentMethodSelected(
        paymentMethod: String, products: List<Content>, promoGroups: List<Content>, subTotal: String,
        orderTotal: String?, currency: String,
    ) = trackPaymentMethod(paymentMethod, products, promoGroups, subTotal, orderTotal, currency)
    fun trackPaymentMethodSelected(paymentMethod: String?) = trackSubmit(paymentMethod)
    fun trackGooglePayPaymentMethodShown(paymentMethod: String?) = addPendingSku(paymentMethod)
    fun trackPayment(phone: String?, orderId: String?, countryCode: String?) = trackRedeyeEvent(phone, orderId, countryCode)
    fun trackOrderContact(phone: String?, orderId: String?, countryCode: String?) = trackRedeyeEvent(phone, orderId, countryCode)
    /**
     * Two arguments, a Cart and a Customer, both nullable, select this overload instead of the
     * abstract seventeen-argument trackPurchase; trackOrderDetails goes to the same
     * onLoyaltyEnrolment.
     */
    fun trackPurchase(cart: Cart?, customer: Customer?) = onLoyaltyEnrolment(cart, customer)
    fun trackOrderDetails(cart: Cart?, customer: Customer?) = onLoyaltyEnrolment(cart, customer)
    /**
     * All eleven nullable strings go to trackCheckoutStep by position, in the order they are
     * declared.
     */
    fun trackPurchasedProduct(
        sku: String?, productName: String?, quantity: String?, unitPrice: String?, category: String?, brand: String?,
        orderNumber: String?, orderTotal: String?, shippingCharge: String?, orderId: String?, currencyCode: String?,
    ) = trackCheckoutStep(sku, productName, quantity, unitPrice, category, brand, orderNumber, orderTotal,
        shippingCharge, orderId, currencyCode)

    /**
     * trackVideoLoaded here calls getInstance, so it throws until a tracker is set; with ("Video",
     * "intro", 3000) it reaches trackEvent("Video", "Video player", "intro", 3000) and so
     * trackScreenAction with the same four values.
     */
    companion object {
        // Shared by the whole process through the companion; null until setInstance runs, and
        // getInstance raises IllegalStateException from error() while it is null.
        private var instance: AppTracker? = null

        /** The tracker that the DI graph built, for the screens that report without injection. */
        @JvmStatic
        fun getInstance(): AppTracker = instance ?: error("No AppTracker built yet")

        /** A video ready to play, as an event of its category and label with its length in ms. */
        @JvmStatic
        fun trackVideoLoaded(context: android.content.Context, category: String?, label: String?, duration: Int) =
            getInstance().trackEvent(category, "Video player", label, duration)

        // internal, so only code in the same module can set the tracker; a later call replaces the
        // earlier one, and every later getInstance returns the new tracker.
        internal fun setInstance(tracker: AppTracker) {
            instance = tracker
        }
    }
}
