/*
 * Routes app analytics calls to one or more of six tracker clients: Google Analytics, Firebase,
 * AppsFlyer, and the rendavoTracker, redeyeTracker and airshipTracker fields. Each call is
 * translated into the argument shapes those clients take. Cart and checkout events turn Content
 * lists into parallel PLU, quantity, price and name lists through
 * AnalyticsMapper.buildTrackingMap, or into bundles through buildBundles. The Content comes either
 * from the caller or from GetCartProductsByTypeUseCase. Four mutable fields carry state between
 * calls: a source screen and event label that later product views reuse, a '>'-joined menu
 * breadcrumb, and a set of pending SKUs that trackPaymentMethod reads and trackPurchase empties.
 */
package app.analytics

import airship.WebViewBridgeListener
import helpers.CategoryPathHelper
import app.rendavo.RendavoTracker
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.WishListItem
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase
import java.io.UnsupportedEncodingException

/**
 * Analytics Hub — The central orchestrator of the tracking domain.
 * 
 * Responsibilities:
 * - Implements the [AppTracker] interface to provide a single entry point for all analytics.
 * - Coordinates events across 6 disparate vendors (Google, Firebase, AppsFlyer, etc.).
 * - Manages session-level state (breadcrumbs, labels, pending SKUs).
 * - Handles data enrichment and mapping via [AnalyticsMapper].
 */
class AnalyticsHub(
    private val googleAnalyticsTracker: GoogleAnalyticsTracker,
    private val firebaseTracker: FirebaseTracker,
    private val appsFlyerTracker: AnalyticsTracker,
    private val rendavoTracker: RendavoTracker,
    private val redeyeTracker: RedeyeTracker,
    private val airshipTracker: WebViewBridgeListener,
    private val getCartProductsByTypeUseCase: GetCartProductsByTypeUseCase,
    private val fasciaConfigRepository: FasciaConfigRepository
) : AppTracker {

    /**
     * Kotlin runs init blocks and property initializers in textual order. The hub is therefore
     * handed to AppTracker.setInstance before the four session fields below are assigned.
     */
    init {
        AppTracker.setInstance(this)
    }

    /**
     * Starts as "None" and is replaced only by a non-null argument to setSourceScreen.
     * trackProductView sends it to Firebase with every product view.
     */
    private var sourceScreen: String = "None"
    /**
     * Null means no breadcrumb. pushBreadcrumb appends to it, clearBreadcrumb resets it, and
     * buildMenuPath reads it without changing it.
     */
    private var menuBreadcrumb: String? = null
    /**
     * Holds the last label formatted by trackEventLabel and is never cleared here. Every later
     * trackProductView carries it until a new non-null label replaces it.
     */
    private var eventLabel: String? = null
    /**
     * A set, so adding the same SKU twice keeps one copy. trackPaymentMethod joins it for
     * Firebase, and trackPurchase empties it once all purchase events are sent.
     */
    private val pendingSkus = mutableSetOf<String>()

    /**
     * Shared by trackWishListAdd and trackProductAdd. It normalizes the PLU once, then sends the
     * same product to Airship, AppsFlyer and Firebase, each in a different form of the code.
     */
    private fun trackProductEvent(
        plu: String,
        category: String, name: String?, price: String?,
        currency: String?, brand: String, imageUrl: String, saleType: String
    ) {
        val normalizedPlu = CategoryPathHelper.normalizeCode(plu)
        // If CategoryPathHelper.normalizeCode returns null, the !! throws NullPointerException
        // before any tracker receives the event. Airship gets the whole normalized code here.
        airshipTracker.onError(normalizedPlu!!, brand, category, imageUrl, name, saleType)
        // Both AppsFlyer and Firebase get only the first segment of the code. AppsFlyer
        // additionally gets it with the underscore suffix removed by stripUnderscoreSuffix, while
        // Firebase gets the segment as it is.
        val itemId = AnalyticsMapper.firstSegment(normalizedPlu)
        appsFlyerTracker.trackProduct(
            AnalyticsMapper.stripUnderscoreSuffix(itemId),
            name, price, currency
        )
        airshipTracker.setExperiment(category, brand)
        firebaseTracker.trackProductEvent(
            itemId, name, brand, price, currency, category
        )
    }

    /**
     * The product lists come from the use case rather than from the cart argument. The cart is
     * read only for its subtotal and total.
     */
    private fun trackCartContents(cart: Cart) {
        val cartProducts = getCartProductsByTypeUseCase("CartProduct")
        val promotionGroups = getCartProductsByTypeUseCase("PromotionGroup")
        // buildTrackingMap returns parallel lists keyed by name. Position i in each list describes
        // the same line.
        val map = AnalyticsMapper.buildTrackingMap(cartProducts, promotionGroups)

        // Each entry is copied into a mutable list. A missing or non-list entry becomes an empty
        // list, so redeyeTracker always receives eight lists.
        val plus = (map["PLU_LIST"] as? List<*>)?.toMutableList() ?: mutableListOf<Any>()
        val quantities = (map["QTY_LIST"] as? List<*>)?.toMutableList() ?: mutableListOf<Any>()
        val prices = (map["PRICE_LIST"] as? List<*>)?.toMutableList() ?: mutableListOf<Any>()
        val names = (map["NAME_LIST"] as? List<*>)?.toMutableList() ?: mutableListOf<Any>()
        val images = (map["IMAGE_LIST"] as? List<*>)?.toMutableList() ?: mutableListOf<Any>()
        val cartTotals = (map["CART_PRODUCTS_TOTAL_LIST"] as? List<*>)?.toMutableList() ?: mutableListOf<Any>()
        val sizes = (map["SIZE_LIST"] as? List<*>)?.toMutableList() ?: mutableListOf<Any>()
        val nikeConnected = (map["NIKE_EXCLUSIVE_LIST"] as? List<*>)?.toMutableList() ?: mutableListOf<Any>()

        // The quantities are treated as numeric strings and summed. For example, QTY_LIST ["2",
        // "1"] gives 3, and an empty list gives 0. A value that is not an integer string makes
        // Integer.parseInt throw NumberFormatException, and cart contents are then not sent.
        val totalQuantity = (quantities as List<String>).sumOf { Integer.parseInt(it) }
        val cartTotalPrice = AnalyticsMapper.getDeliverySubtotal(cart)
        val currency: String
        val discount: String
        // Discount and currency are both filled only when a delivery subtotal exists. Discount
        // takes AnalyticsMapper.getCartTotal(cart), and currency falls back to "" when the
        // subtotal has none. Without a subtotal, both are empty strings.
        if (cartTotalPrice != null) {
            discount = AnalyticsMapper.getCartTotal(cart)
            currency = cartTotalPrice.currency ?: ""
        } else {
            discount = ""
            currency = ""
        }

        redeyeTracker.sendCartContents(
            plus,
            quantities,
            prices,
            names,
            images,
            cartTotals,
            sizes,
            nikeConnected,
            totalQuantity,
            discount,
            currency
        )
    }

    /**
     * A non-null label replaces the stored one as "<type name>: <label>", so type A with label
     * "shoes" gives "A: shoes". A null label re-sends the previously stored label. If no label has
     * ever been stored, nothing is sent.
     */
    override fun trackEventLabel(type: GoogleAnalyticsTracker.EventCategory, label: String?) {
        // Update session label if provided
        if (label != null) {
            eventLabel = "${type.name}: $label"
        }
        
        // Use current session label
        eventLabel?.let { 
            googleAnalyticsTracker.sendEventLabel(it) 
        }
    }

    override fun onStoreSelected(storeName: String) {
        firebaseTracker.trackStoreSelect(storeName)
    }

    /**
     * The country code falls back to "GB" when the repository returns null. Only the GUEST type
     * sends it. Every other type sends a member checkout with the customer alone.
     */
    override fun onExpressGuestCheckout(customer: Customer?, expressGuestType: RedeyeTracker.ExpressGuestType) {
        val countryCode = fasciaConfigRepository.getCountryCode() ?: "GB"
        if (expressGuestType == RedeyeTracker.ExpressGuestType.GUEST) {
            redeyeTracker.sendGuestCheckout(customer, countryCode)
        } else {
            redeyeTracker.sendMemberCheckout(customer)
        }
    }

    override fun trackScreenView(screenName: String, screenCategory: String?) {
        googleAnalyticsTracker.sendScreen(screenName)
        firebaseTracker.trackScreenView(screenName, screenCategory)
    }

    /**
     * Redeye receives only successful logins that name a method. Firebase receives every attempt,
     * successful or not.
     */
    override fun onLoginAttempt(success: Boolean, email: String?, source: String, loginMethod: String?) {
        if (success && loginMethod != null) {
            redeyeTracker.sendLoginAttempt(loginMethod)
        }
        firebaseTracker.trackLoginAttempt(success, email, source)
    }

    /**
     * Google and rendavoTracker always receive the order. Internal orders skip Airship and
     * AppsFlyer, and AppsFlyer also needs a non-null order ID. Firebase follows, and the cart
     * contents go to Redeye last when a cart is given.
     */
    override suspend fun trackOrderPlaced(orderId: String?, storeName: String?, email: String?, productName: String?, total: String?, shipping: String?, tax: String?, isNewCustomer: Boolean, isLoggedIn: Boolean, isInternal: Boolean, isNewsletter: Boolean, cart: Cart?, paymentMethod: String?, isGift: Boolean, cartId: String?) {
        googleAnalyticsTracker.sendOrderPlaced(orderId, storeName, email, productName, total, shipping, tax, isNewCustomer, isLoggedIn)
        
        rendavoTracker.sendOrder(orderId, productName, total, tax)
        
        if (!isInternal) {
            // Airship takes non-null strings, so a missing cart or missing field becomes "".
            val cartNumber = cart?.ID ?: ""
            airshipTracker.onMessage(orderId ?: "", cartNumber, email ?: "", shipping ?: "", paymentMethod ?: "", storeName ?: "", cartId ?: "")
            if (orderId != null) {
                appsFlyerTracker.trackOrderPlaced(AnalyticsMapper.stripUnderscoreSuffix(orderId), productName ?: "", total ?: "", tax ?: "", storeName ?: "")
            }
        }

        // Every nullable argument is turned into "" except shipping, which stays nullable. The
        // count argument is always 1, and isNewsletter is passed as text through booleanToString.
        firebaseTracker.trackOrderPlaced(
            orderId ?: "", storeName ?: "", email ?: "", total ?: "", tax ?: "", shipping, 1, isNewCustomer,
            AnalyticsMapper.booleanToString(isNewsletter), isGift
        )
        
        cart?.let { trackCartContents(it) }
    }

    override suspend fun trackBasketLine(sku: String?, name: String?, brand: String?, quantity: String?, price: String?, category: String?, currency: String?, isAdd: Boolean, increment: Boolean, isUpdate: Boolean, quickBuyUsed: Boolean, cart: Cart?, imageUrl: String?, isNikeConnected: Boolean, saleType: String?) {
        // Google receives the isAdd and increment flags. isUpdate, quickBuyUsed and the cart do
        // not reach Google.
        googleAnalyticsTracker.trackAddToBasket(sku, name, brand, quantity, price, category, currency, isAdd, increment)
        
        // Rendavo's sender hands its second value on as the quantity and its third as the price.
        rendavoTracker.sendAddToCart(sku, quantity, price, currency)
        
        // A basket's update skips Airship and AppsFlyer. AppsFlyer additionally needs a non-null
        // SKU.
        if (!isUpdate) {
            val cartNumber = cart?.ID ?: ""
            airshipTracker.onMessage(sku ?: "", cartNumber, brand ?: "", category ?: "", imageUrl ?: "", name ?: "", saleType ?: "")
            if (sku != null) {
                appsFlyerTracker.logAddToCart(AnalyticsMapper.stripUnderscoreSuffix(sku), quantity ?: "", price ?: "", currency ?: "", name ?: "")
            }
        }

        // Firebase receives every basket event, updates included. The count is always 1 and
        // quickBuyUsed goes as text.
        firebaseTracker.trackAddToCart(
            sku ?: "", name ?: "", brand ?: "", price ?: "", currency ?: "", category, 1, isAdd,
            AnalyticsMapper.booleanToString(quickBuyUsed), isNikeConnected
        )
        
        // Cart contents go to Redeye last, after every basket event. This happens only when a cart
        // was supplied.
        cart?.let { trackCartContents(it) }
    }

    override suspend fun trackRendavoEvent(eventName: String, products: List<*>) {
        rendavoTracker.sendEvent(eventName, products)
    }

    override fun trackSearch(query: String?) {
        firebaseTracker.trackSearch(query)
    }

    /**
     * Only the exact, case-sensitive screen name "PDP" selects Google's PDP list event. Every
     * other name uses the general list event.
     */
    override fun trackListView(listId: String?, position: Int, screenName: String) {
        firebaseTracker.trackListView(listId, position, screenName)
        if (screenName == "PDP") {
            googleAnalyticsTracker.sendPdpListView(position)
        } else {
            googleAnalyticsTracker.sendListView(position)
        }
    }

    /**
     * Category, brand and image URL default to "". Name, price and currency are passed on as they
     * are, possibly null.
     */
    override fun trackWishListAdd(plu: String, wishListItem: WishListItem, saleType: String) {
        trackProductEvent(
            plu,
            wishListItem.category ?: "",
            wishListItem.name,
            wishListItem.price,
            wishListItem.currency,
            wishListItem.brand ?: "",
            wishListItem.resizedMainImage?.originalURL ?: "",
            saleType
        )
    }

    override fun pushBreadcrumb(title: String) {
        // Titles are joined with '>': pushing "Men" and then "Shoes" leaves "Men>Shoes". An empty
        // title still adds a separator.
        menuBreadcrumb = if (menuBreadcrumb == null) title else "$menuBreadcrumb>$title"
    }

    /**
     * Both arguments must be non-null, although the cart itself is only null-checked. The products
     * come from the use case. Each cart line whose SKU equals the loyalty product SKU sends the
     * date of birth once, so two matching lines send it twice. Nothing is sent when the customer
     * has no date of birth.
     */
    override fun onLoyaltyEnrolment(cart: Cart?, customer: Customer?) {
        if (cart != null && customer != null) {
            val cartProducts = getCartProductsByTypeUseCase("CartProduct")
            for (i in cartProducts.indices) {
                val content = cartProducts[i]
                if (content.SKU == fasciaConfigRepository.getLoyaltyProductSku()) {
                    customer.dateOfBirth?.let { airshipTracker.onOpen(it) }
                }
            }
        }
    }

    /**
     * The category is the path built by CategoryPathHelper from the product. Missing name, price,
     * currency, brand and image all become "".
     */
    override fun trackProductAdd(plu: String, product: Product, saleType: String) {
        trackProductEvent(
            plu,
            CategoryPathHelper.getCategoryPathFromProduct(product),
            product.name ?: "",
            product.price?.amount ?: "",
            product.price?.currency ?: "",
            product.brandName ?: "",
            product.resizedMainImage?.originalURL ?: "",
            saleType
        )
    }

    override fun clearBreadcrumb() {
        menuBreadcrumb = null
    }

    override fun trackAppOpen() {
        firebaseTracker.trackAppOpen()
    }

    override fun trackRedeyeEvent(category: String?, action: String?, label: String?) {
        // Redeye receives the event only when category, action and label are all present.
        // Otherwise the call is dropped without notice.
        if (category != null && action != null && label != null) {
            redeyeTracker.sendEvent(category, action, label)
        }
    }

    override fun resetAirship() {
        airshipTracker.onClose()
    }

    /**
     * Events go out in a fixed order: Google, Airship (with JSON built from products, promotions
     * and customer), AppsFlyer lists, Firebase bundles and Redeye totals. The pending SKUs are
     * cleared only after all of them.
     */
    override fun trackPurchase(
        orderId: String?, storeName: String?, channel: String?, shippingMethod: String?,
        subTotal: String?, discount: String?, tax: String?, paymentType: String?,
        deliveryType: String?, products: List<Content>, promoGroups: List<Content>, promoCode: String?,
        total: String?, transactionId: String?, coupon: String?, customer: Customer, paymentMethodName: String
    ) {
        googleAnalyticsTracker.sendCheckoutComplete(orderId, storeName, channel, shippingMethod, subTotal, discount, tax, paymentType, total)
        
        airshipTracker.reportEvent(
            orderId ?: "",
            storeName ?: "",
            promoCode ?: "",
            deliveryType ?: "",
            AnalyticsMapper.buildJsonValues(products, promoGroups, customer),
            total ?: ""
        )
        val map = AnalyticsMapper.buildTrackingMap(products, promoGroups)
        // These lists are read without copying. A missing key gives an empty list, as in
        // trackCartContents.
        val plus = map["PLU_LIST"] as? List<*> ?: emptyList<Any>()
        val quantities = map["QTY_LIST"] as? List<*> ?: emptyList<Any>()
        val prices = map["PRICE_LIST"] as? List<*> ?: emptyList<Any>()
        val names = map["NAME_LIST"] as? List<*> ?: emptyList<Any>()
        val categories = map["CATEGORY_LIST"] as? List<*> ?: emptyList<Any>()
        
        appsFlyerTracker.trackPurchase(orderId ?: "", transactionId ?: "", paymentType ?: "", deliveryType, plus, quantities, prices, names, categories)
        
        // The buildBundles result is passed to Firebase as a new mutable list.
        firebaseTracker.trackPurchase(
            AnalyticsMapper.buildBundles(products, promoGroups).toMutableList(), 
            storeName ?: "", 
            paymentType ?: "", 
            total, 
            orderId ?: "", 
            channel ?: "", 
            products.stream().anyMatch { obj: Content -> obj.isNikeConnectedProduct }, 
            promoCode, 
            paymentMethodName
        )
        
        // The same summing as in trackCartContents applies here: ["2", "1"] gives 3. A non-numeric
        // quantity throws NumberFormatException, so Redeye gets no purchase and the pending SKUs
        // are not cleared.
        val totalQty = (quantities as List<String>).sumOf { Integer.parseInt(it) }
        redeyeTracker.sendPurchase(totalQty, transactionId ?: "", orderId ?: "", total, paymentType ?: "", coupon ?: "")
        
        // Clearing here means the next checkout's trackPaymentMethod reports only SKUs added after
        // this purchase.
        pendingSkus.clear()
    }

    override fun trackCartView() {
        firebaseTracker.trackCartView()
    }

    override fun trackNikeConnectedConnectButton() {
        firebaseTracker.trackNikeConnectedConnectButton()
    }

    override fun trackNikeConnectedLink() {
        firebaseTracker.trackNikeConnectedLink()
        appsFlyerTracker.logNikeConnected()
    }

    override fun trackNikeConnectedUnlink() {
        firebaseTracker.trackNikeConnectedUnlink()
    }

    override fun trackInstoreWishlistOpened(storeName: String?) {
        firebaseTracker.trackInstoreWishlistOpened(storeName ?: "")
    }

    @Throws(UnsupportedEncodingException::class)
    override fun trackRedeyePageView(screen: String?) {
        if (screen != null && screen.isNotEmpty()) {
            redeyeTracker.sendPageView(screen)
        }
    }

    override fun trackRedeyeScreen(screen: String?) {
        redeyeTracker.sendScreen(screen)
    }

    override fun trackAppsFlyerReset() {
        appsFlyerTracker.trackReset()
    }

    override fun trackDeliveryOption(deliveryMethod: String, products: List<Content>, promoGroups: List<Content>, subTotal: String, orderTotal: String?, currency: String, shippingFeeProducts: List<*>?) {
        googleAnalyticsTracker.sendDeliveryOption(deliveryMethod)
        // Only DeliveryMethod elements of shippingFeeProducts reach joinMetapackCodes, and any
        // other element types are dropped. A null list passes null.
        firebaseTracker.trackDeliveryOption(AnalyticsMapper.buildBundles(products, promoGroups), subTotal, currency, orderTotal, deliveryMethod, AnalyticsMapper.joinMetapackCodes(shippingFeeProducts?.filterIsInstance<DeliveryMethod>()))
    }

    override fun trackNewsletterOptIn(contactType: Boolean, frontendSourceURL: String?, source: String, value: Boolean) {
        firebaseTracker.trackNewsletterOptIn(contactType, frontendSourceURL, source, AnalyticsMapper.booleanToString(value))
    }

    /**
     * Google receives "<item> - <path>". Firebase instead receives the breadcrumb path, so with
     * breadcrumb "Men>Shoes" and item "Trainers" it gets "Men>Shoes>Trainers", and menuPath is not
     * used. The breadcrumb is left unchanged.
     */
    override fun trackMenuSelection(menuItemName: String, menuPath: String) {
        googleAnalyticsTracker.sendMenuSelection("$menuItemName - $menuPath")
        firebaseTracker.trackMenuPath(buildMenuPath(menuItemName))
        firebaseTracker.trackMenuClose()
    }

    override fun trackRedeyeCartSummary(products: List<Product>, cartId: String?) {
        cartId?.let { 
            // The currency comes from the first product only. An empty list with a non-null cartId
            // sends an empty currency.
            redeyeTracker.sendCartSummary(it, products, products.firstOrNull()?.price?.currency ?: "")
        }
    }

    override fun trackProductView(productSummary: Product, position: Int, listName: String?) {
        googleAnalyticsTracker.sendProductView(productSummary, position, listName)
        // The Firebase event carries the session's sourceScreen and last eventLabel, so the order
        // of earlier setSourceScreen and trackEventLabel calls decides what is reported.
        firebaseTracker.trackProductView(productSummary.sku ?: "", productSummary.name ?: "", productSummary.brandName ?: "", productSummary.price?.amount ?: "", productSummary.price?.currency ?: "", sourceScreen, position, eventLabel)
    }

    /**
     * AppsFlyer registration, the Firebase event and the Airship first name are sent on every
     * call. The Redeye event depends on whether the customer is logged in and where the account
     * was created.
     */
    override fun trackAccountCreated(customer: Customer?, isLoggedIn: Boolean, createAccountSource: RedeyeTracker.AnalyticsEventSource) {
        appsFlyerTracker.register()
        firebaseTracker.trackAccountCreated()
        val countryCode = fasciaConfigRepository.getCountryCode() ?: "GB"
        if (!isLoggedIn) {
            customer?.let {
                // return@let leaves only the lambda, so a guest customer skips Redeye but still
                // reaches Airship below. A null customer when not logged in also sends nothing to
                // Redeye.
                if (it.isGuest) return@let
                redeyeTracker.sendCustomerUpdate(it, countryCode)
            }
        } else if (customer != null) {
            // Sources other than ACCOUNT, CHECKOUT and GUEST_CHECKOUT send nothing to Redeye.
            when (createAccountSource) {
                RedeyeTracker.AnalyticsEventSource.ACCOUNT -> redeyeTracker.sendAccountCreation(customer, countryCode)
                RedeyeTracker.AnalyticsEventSource.CHECKOUT -> redeyeTracker.sendCheckoutCreation(customer, countryCode)
                RedeyeTracker.AnalyticsEventSource.GUEST_CHECKOUT -> redeyeTracker.sendGuestCreation(customer, countryCode)
                else -> {}
            }
        }
        // Airship gets "" when there is no customer or no first name.
        airshipTracker.onPageLoad(customer?.firstName ?: "")
    }

    override fun trackFirebaseName(name: String) {
        firebaseTracker.trackName(name)
    }

    override fun trackCheckoutSummary(products: List<Content>, promoGroups: List<Content>, subTotal: String, couponValue: String?, currency: String) {
        val map = AnalyticsMapper.buildTrackingMap(products, promoGroups)
        // These lookups use !!, unlike the empty-list fallbacks elsewhere. A map lacking any of
        // the five keys throws NullPointerException before AppsFlyer or Firebase receive the
        // summary.
        appsFlyerTracker.trackCheckoutSummary(map["PLU_LIST"]!! as List<*>, map["QTY_LIST"]!! as List<*>, map["PRICE_LIST"]!! as List<*>, currency, map["NAME_LIST"]!! as List<*>, map["CATEGORY_LIST"]!! as List<*>)
        val price = AnalyticsMapper.buildBundles(products, promoGroups)
        firebaseTracker.trackCheckoutSummary(price, subTotal, currency, couponValue)
    }

    override fun trackStoreProduct(storeName: String, name: String, brandName: String, plu: String, sku: String) {
        firebaseTracker.trackStoreProduct(storeName, name, brandName, plu, sku)
    }

    override fun trackPaymentMethod(paymentMethod: String, products: List<Content>, promoGroups: List<Content>, subTotal: String, orderTotal: String?, currency: String) {
        googleAnalyticsTracker.sendPaymentMethod(paymentMethod)
        val list = AnalyticsMapper.buildBundles(products, promoGroups)
        // Firebase receives the SKUs gathered through addPendingSku since the last trackPurchase,
        // joined by AnalyticsMapper.joinPaymentMethods.
        firebaseTracker.trackPaymentMethod(list, subTotal, currency, orderTotal, paymentMethod, AnalyticsMapper.joinPaymentMethods(pendingSkus))
    }

    override fun trackCustomEvent(eventName: String?, params: String?) {
        firebaseTracker.trackCustomEvent(eventName, params)
        googleAnalyticsTracker.sendCustomEvent(eventName, params)
    }

    override fun trackShareStory(platform: String?, text: String?) {
        firebaseTracker.trackShareStory(platform, text)
        googleAnalyticsTracker.trackShareStory(platform, text)
    }

    /**
     * Null SKUs are ignored, and a repeated SKU stays a single entry in the set.
     */
    override fun addPendingSku(sku: String?) {
        if (sku != null) {
            pendingSkus.add(sku)
        }
    }

    override fun trackPageLoad() {
        firebaseTracker.trackPageLoad()
    }

    override fun trackCustomerLogin(customer: Customer?) {
        redeyeTracker.sendCustomerLogin(customer)
    }

    override fun trackEventType(type: GoogleAnalyticsTracker.CheckoutType) {
        googleAnalyticsTracker.sendCheckoutType(type)
    }

    override fun trackSessionStart() {
        firebaseTracker.trackSessionStart()
        appsFlyerTracker.trackSessionStart()
    }

    /**
     * Builds a path without storing it: with breadcrumb "Men" and title "Shoes" it returns
     * "Men>Shoes", and with no breadcrumb just "Shoes".
     */
    fun buildMenuPath(title: String): String {
        return if (menuBreadcrumb != null) "$menuBreadcrumb>$title" else title
    }

    override fun trackSessionEnd() {
        firebaseTracker.trackSessionEnd()
    }

    override fun trackAnalyticsAction(category: String?, action: String?, label: String?, value: Int, screenName: String?) {
        googleAnalyticsTracker.sendAnalyticsAction(category, action, label, value, screenName)
    }

    override fun trackLocationUpdate() {
        firebaseTracker.trackLocationUpdate()
    }

    override fun trackMenuOpen() {
        googleAnalyticsTracker.sendMenuOpen()
    }

    /**
     * Google always receives the prompt. Firebase receives it only when both texts are present.
     */
    override fun trackRatingPrompt(text1: String?, text2: String?, value: Int) {
        googleAnalyticsTracker.sendRatingPrompt(text1, text2, value)
        if (text1 != null && text2 != null) {
            firebaseTracker.trackRatingPrompt(text1, text2, value)
        }
    }

    override fun trackLandingPageImpressions() {
        googleAnalyticsTracker.trackLandingPageImpressions()
    }

    override fun trackVariantImpression(sku: String?, name: String?, position: Int) {
        googleAnalyticsTracker.addImpression(sku, name, position)
        // Google always gets the impression, but Firebase gets it only when SKU and name are present.
        if (sku != null && name != null) {
            firebaseTracker.addImpression(sku, name, position)
        }
    }

    override fun trackAppUpdate(currentVersion: String, updateType: String, versionCode: Int) {
        firebaseTracker.trackAppUpdate(currentVersion, updateType, versionCode)
    }

    override fun trackScreen(screenName: String) {
        firebaseTracker.trackScreen(screenName)
    }

    /**
     * Google always receives the action. Firebase receives it only when there is a category, and
     * without the label or value.
     */
    override fun trackScreenAction(category: String?, screenName: String, label: String?, value: Int) {
        googleAnalyticsTracker.sendScreenAction(category, screenName, label, value)
        if (category != null) {
            firebaseTracker.trackScreenAction(category, screenName)
        }
    }

    override fun trackPushPermission(enabled: Boolean) {
        airshipTracker.setEnabled(enabled)
    }

    override fun trackContentView(plu: String, content: String, quantity: Int) {
        appsFlyerTracker.trackContentView(plu, content, quantity)
    }

    override fun trackCheckoutStep(step: String?, pageMessage: String?, objectType: String?, eventLabel: String?, subTotal: String?, currencySymbol: String?, couponValue: String?, paymentMethod: String?, deliveryType: String?, checkoutType: String?, deliveryMethod: String?) {
        googleAnalyticsTracker.sendCheckoutStep(step, pageMessage, objectType, eventLabel, subTotal, currencySymbol, couponValue, paymentMethod, deliveryType, checkoutType, deliveryMethod)
    }

    override fun trackSubmit(label: String?) {
        googleAnalyticsTracker.sendSubmit(label)
    }

    override fun trackProductSelect(label: String?, selectedProductPlu: String, screenName: String) {
        firebaseTracker.trackProductSelect(label, selectedProductPlu, screenName)
        if (screenName == "PDP") {
            googleAnalyticsTracker.sendProductSelectPdp()
        } else {
            googleAnalyticsTracker.sendProductSelect()
        }
    }

    override fun trackValidationError(screen: AnalyticsScreen, validationMessage: String, fieldName: String) {
        firebaseTracker.trackValidationError(screen, validationMessage, fieldName)
    }

    /**
     * Same split as trackScreenAction: a null category limits the impression to Google.
     */
    override fun trackScreenImpression(category: String?, screenName: String, eventLabel: String?, value: Int) {
        googleAnalyticsTracker.sendScreenImpression(category, screenName, eventLabel, value)
        if (category != null) {
            firebaseTracker.trackScreenImpression(category, screenName)
        }
    }

    override fun trackRating(value: Int, label: String?) {
        googleAnalyticsTracker.sendRating(value, label)
    }

    /**
     * A null origin keeps the previous source screen, and that previous value is sent to Google
     * again.
     */
    override fun setSourceScreen(origin: String?) {
        if (origin != null) {
            sourceScreen = origin
        }
        googleAnalyticsTracker.setSourceScreen(sourceScreen)
    }

    /**
     * One impression reaches all six trackers in turn: Google, AppsFlyer, rendavoTracker,
     * Firebase, Redeye and Airship. Each null field is turned into "" for those that need strings.
     */
    override suspend fun trackProductImpression(product: Product, index: Int, screenName: String?, fallbackName: String?) {
        val sku = product.sku
        val name = product.name
        val amount = product.price?.amount
        val brandName = product.brandName
        val currency = product.price?.currency
        // The category is the last category path chosen by AnalyticsMapper and is reused for
        // Google, Firebase, Redeye and Airship.
        val category = AnalyticsMapper.getLastCategoryPath(product.categories)
        
        // Google
        googleAnalyticsTracker.sendProductImpression(sku, name, amount, brandName, index, currency, category)
        
        // AppsFlyer
        sku?.let { plu ->
            val pluCode = AnalyticsMapper.stripUnderscoreSuffix(plu)
            // AppsFlyer is skipped when the SKU is null, while Rendavo below still receives the
            // possibly-null SKU.
            appsFlyerTracker.trackProductDetail(pluCode, currency ?: "", name ?: "", amount ?: "")
        }
        
        // Rendavo
        rendavoTracker.sendProductView(product.sku)
        
        // Firebase
        firebaseTracker.trackProductImpression(sku ?: "", name ?: "", brandName ?: "", amount ?: "", currency ?: "", product.isNikeConnectedProduct, category, AnalyticsMapper.joinOutOfStockOptions(product), fallbackName)
        
        // Redeye
        val imageUrl = product.resizedMainImage?.originalURL ?: ""
        // Redeye and Airship share the same image URL, which is "" when the product has no resized
        // main image.
        redeyeTracker.sendProductImpression(category, name ?: "", imageUrl, amount ?: "", sku ?: "", currency ?: "", brandName ?: "", product.isNikeConnectedProduct)
        
        // Airship
        airshipTracker.onCardScan(sku ?: "", brandName ?: "", category, imageUrl, name ?: "", screenName ?: "")
    }

    /**
     * Google and Firebase always receive the user ID, and Airship always receives the locale, even
     * when it is null.
     */
    override fun identifyUser(userID: String, locale: String?, isLoggedIn: Boolean) {
        googleAnalyticsTracker.sendIdentify(userID)
        firebaseTracker.trackUserId(userID)
        
        airshipTracker.onAttach(locale)
        // Inside this branch isLoggedIn is true, so Firebase's push permission is always recorded
        // as true here. Logged-out users send neither call.
        if (isLoggedIn) {
            airshipTracker.onReady()
            firebaseTracker.trackPushPermission(isLoggedIn)
        }
    }
}
