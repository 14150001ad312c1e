/*
 * Declares the enhanced e-commerce hits as abstract members, plus default members under other
 * names that each call one abstract member with all arguments in the same order and add nothing.
 * Two pairs of defaults share a target: sendEventLabel and sendSubmit both reach trackStoreCheck,
 * and sendOrderPlaced and trackCartQuantityUpdate both reach trackAddToBasket, so the
 * implementation receives identical calls from either name. Setters that take no product, such as
 * setProductListName, setListSource, setFilters, setProductListSort and incrementListPosition, are
 * reached through defaults named like tracking calls.
 */
package app.analytics

import com.vallario.domain.entities.product.Product
import com.google.android.gms.analytics.ecommerce.Product as EcommerceProduct

/**
 * Google Analytics' enhanced e-commerce tracking ([EnhancedEcommerceTracker]). Its callers send
 * some hits under other names: those come after the members that do the work, each handing on
 * to the member that takes the same values.
 */
interface GoogleAnalyticsTracker {

    /** The category that an event label is stamped with. */
    enum class EventCategory { BANNER, MENU, SEARCH }

    /** How a customer goes through checkout. */
    enum class CheckoutType { NEW, GUEST, RETURNING, ANDROID_PAY }

    /**
     * Reached directly and through sendOrderPlaced and trackCartQuantityUpdate with every argument
     * unchanged, so any difference between these reports has to travel in add, increment or count.
     */
    fun trackAddToBasket(productId: String?, name: String?, brand: String?, count: String?, price: String?, category: String?, currencyCode: String?, add: Boolean, increment: Boolean)
    fun trackPurchase(transactionID: String?, total: String?, tax: String?, shipping: String?, email: String?, firstName: String?, lastName: String?, currencyCode: String?, couponCode: String?)
    fun trackProductDetail(productID: String?, name: String?, price: String?, brand: String?, position: Int, currencyCode: String?, category: String?)
    fun setProductListName(productListName: String)
    fun addImpression(id: String?, name: String?, position: Int)
    fun trackProductClick(productSummary: Product, position: Int, listName: String?)
    fun trackCampaign(campaign: String?)
    fun trackCheckoutType(type: CheckoutType)
    fun trackDeliveryMethod(method: String?)
    fun trackPaymentMethod(paymentType: String?)
    fun setFilters(filters: String)
    /**
     * sendRating forwards its step and option here, so rating values arrive as a checkout step
     * number and an option.
     */
    fun trackCheckoutStep(step: Int, option: String?)
    /**
     * Reached by both sendEventLabel and sendSubmit.
     */
    fun trackStoreCheck(store: String?)
    fun trackShareStory(id: String?, shareMethod: String?)
    fun trackPdpRecommendationClick()
    fun trackPdpRecommendationView(index: Int)
    fun trackBasketRecommendationClick()
    fun trackBasketRecommendationView(index: Int)
    fun trackButtonClick(menuItemName: String)
    fun trackVariantClick(variantId: String?, variantName: String?, variantSku: String?, position: Int, listName: String?)
    fun trackScreen(screenView: String?)
    fun trackSignIn(id: String?)
    fun incrementListPosition()
    fun trackPromotionClick(creative: String?, name: String?, id: String?, position: Int)
    fun setListSource(listSource: String)
    /**
     * Takes the Google e-commerce Product, imported as EcommerceProduct, whereas trackProductClick
     * takes the domain Product; the import alias keeps the two types apart in this file.
     */
    fun trackProductImpressions(productImpressions: List<EcommerceProduct>)
    fun addPromotion(creative: String?, name: String?, id: String?, position: Int)
    fun trackLandingPageImpressions()
    fun start(userId: String?, gaId: String)
    fun setProductListSort(productListSort: String)
    fun addProduct(productId: String?, name: String?, quantity: String?, price: String?, category: String?, brand: String?, couponCode: String?, tax: String?, shipping: String?, listName: String?, productCategoryCode: String?)

    /**
     * Passes userId and gaId in start's order; userId may be null, gaId may not.
     */
    fun initialize(userId: String?, gaId: String) = start(userId, gaId)
    fun logQuery(campaign: String?) = trackCampaign(campaign)
    fun sendAnalyticsAction(variantId: String?, variantName: String?, variantSku: String?, position: Int, listName: String?) =
        trackVariantClick(variantId, variantName, variantSku, position, listName)
    fun sendCheckoutComplete(transactionID: String?, total: String?, tax: String?, shipping: String?, email: String?, firstName: String?, lastName: String?, currencyCode: String?, couponCode: String?) =
        trackPurchase(transactionID, total, tax, shipping, email, firstName, lastName, currencyCode, couponCode)
    /**
     * Takes addProduct's argument list exactly, in its order: quantity comes before price and
     * brand after category, unlike trackAddToBasket, where brand comes third.
     */
    fun sendCheckoutStep(productId: String?, name: String?, quantity: String?, price: String?, category: String?, brand: String?, couponCode: String?, tax: String?, shipping: String?, listName: String?, productCategoryCode: String?) =
        addProduct(productId, name, quantity, price, category, brand, couponCode, tax, shipping, listName, productCategoryCode)
    fun sendCheckoutType(type: CheckoutType) = trackCheckoutType(type)
    fun sendCustomEvent(id: String?, shareMethod: String?) = trackShareStory(id, shareMethod)
    fun sendDeliveryOption(method: String?) = trackDeliveryMethod(method)
    fun sendEventLabel(store: String?) = trackStoreCheck(store)
    fun sendSubmit(store: String?) = trackStoreCheck(store)
    fun sendIdentify(id: String?) = trackSignIn(id)
    /**
     * sendListView reaches the basket recommendation view and sendPdpListView the Pdp one;
     * sendProductSelect and sendProductSelectPdp split the same way below.
     */
    fun sendListView(index: Int) = trackBasketRecommendationView(index)
    fun sendPdpListView(index: Int) = trackPdpRecommendationView(index)
    fun sendProductSelect() = trackBasketRecommendationClick()
    fun sendProductSelectPdp() = trackPdpRecommendationClick()
    fun sendMenuOpen() = trackLandingPageImpressions()
    fun sendMenuSelection(menuItemName: String) = trackButtonClick(menuItemName)
    fun sendOrderPlaced(productId: String?, name: String?, brand: String?, count: String?, price: String?, category: String?, currencyCode: String?, add: Boolean, increment: Boolean) =
        trackAddToBasket(productId, name, brand, count, price, category, currencyCode, add, increment)
    fun trackCartQuantityUpdate(productId: String?, name: String?, brand: String?, count: String?, price: String?, category: String?, currencyCode: String?, add: Boolean, increment: Boolean) =
        trackAddToBasket(productId, name, brand, count, price, category, currencyCode, add, increment)
    fun sendPaymentMethod(paymentType: String?) = trackPaymentMethod(paymentType)
    /**
     * Forwards to trackProductDetail, whose order puts price before brand, with position between
     * brand and currencyCode.
     */
    fun sendProductImpression(productID: String?, name: String?, price: String?, brand: String?, position: Int, currencyCode: String?, category: String?) =
        trackProductDetail(productID, name, price, brand, position, currencyCode, category)
    fun sendProductView(productSummary: Product, position: Int, listName: String?) = trackProductClick(productSummary, position, listName)
    fun sendRating(step: Int, option: String?) = trackCheckoutStep(step, option)
    /**
     * The id, name and position go to addImpression unchanged.
     */
    fun sendRatingPrompt(id: String?, name: String?, position: Int) = addImpression(id, name, position)
    fun sendScreen(screenView: String?) = trackScreen(screenView)
    /**
     * sendScreenAction reaches trackPromotionClick and sendScreenImpression reaches addPromotion;
     * both take creative, name, id and position in that order.
     */
    fun sendScreenAction(creative: String?, name: String?, id: String?, position: Int) = trackPromotionClick(creative, name, id, position)
    fun sendScreenImpression(creative: String?, name: String?, id: String?, position: Int) = addPromotion(creative, name, id, position)
    fun setSourceScreen(productListName: String) = setProductListName(productListName)
    fun trackListSource(listSource: String) = setListSource(listSource)
    fun trackProductListFilters(filters: String) = setFilters(filters)
    fun trackProductListSort(productListSort: String) = setProductListSort(productListSort)
    /**
     * Takes no argument, and each call reaches incrementListPosition once.
     */
    fun trackListScrolled() = incrementListPosition()
}
