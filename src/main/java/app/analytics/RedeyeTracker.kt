/*
 * Declares the event calls as abstract members, plus defaults under other names that each call one
 * abstract member with its values unchanged, except sendCartContents, which also narrows its list
 * types. setEmail is reached under five default names (track with an email, start, setUser,
 * setUserId and sendLoginAttempt), so each of those only sets the email. The no-argument track
 * overload reaches enable while track with a String reaches setEmail, so the overload chosen
 * decides which member runs.
 */
package app.analytics

import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.product.Product

/**
 * Redeye's tracking ([AnalyticsEventSender]). Its callers send some events under other names:
 * those come after the members that do the work, each handing on to the member that takes the
 * same values.
 */
interface RedeyeTracker {

    /** How an express checkout was entered. */
    enum class ExpressGuestType { GUEST, LOGGED_IN }

    /** Where an account was created. */
    enum class AnalyticsEventSource { ACCOUNT, CHECKOUT, GUEST_CHECKOUT }

    /** The product values that a list of products is reported with. */
    enum class ProductField { NAME, PLU, IMAGE, PRICE, NIKE_EXCLUSIVE }

    fun configure(baseUrl: String, siteCode: String)
    fun enable()
    fun trackCategoryViewed(category: String)
    fun trackProductViewed(category: String, name: String, imageUrl: String, price: String, plu: String, currency: String, brand: String, nikeConnectedExclusive: Boolean)
    /**
     * sendCartSummary forwards here, so a cart summary arrives as a search-results call, with
     * searchTerm possibly null.
     */
    fun trackSearchResults(searchTerm: String?, products: List<Product>, currency: String)
    fun trackRegistration(customer: Customer?, country: String)
    fun trackNewAccountCheckout(customer: Customer?, countryCode: String)
    fun trackGuestCheckout(customer: Customer?, countryCode: String)
    fun trackLoggedInCheckout(customer: Customer?)
    fun trackCheckoutStart(email: String?)
    fun trackExpressGuest(customer: Customer?, countryCode: String)
    fun trackExpressLoggedIn(customer: Customer?)
    fun trackAccountRegistration(customer: Customer?, countryCode: String)
    fun trackSaleConfirmation(totalItems: Int, totalValue: String, orderId: String, promoCode: String?, currency: String, country: String)
    fun trackSmsSale(phoneNumber: String, orderId: String, country: String)
    /**
     * Takes eight parallel lists, matched by position, followed by totalItems, value and currency.
     */
    fun trackBasket(pluList: List<String>, quantityList: List<String>, priceList: List<String>, nameList: List<String>, imagesList: List<String>, productTotals: List<String>, productSizes: List<String>, nikeExclusiveList: List<String>, totalItems: Int, value: String, currency: String)
    fun setEmail(email: String?)

    fun track() = enable()
    fun track(email: String?) = setEmail(email)
    fun start(email: String?) = setEmail(email)
    fun setUser(email: String?) = setEmail(email)
    fun setUserId(email: String?) = setEmail(email)
    fun sendLoginAttempt(email: String?) = setEmail(email)
    fun sendPageView(category: String) = trackCategoryViewed(category)
    /**
     * sendScreen takes an email and reaches trackCheckoutStart rather than a screen member.
     */
    fun sendScreen(email: String?) = trackCheckoutStart(email)
    fun sendProductImpression(category: String, name: String, imageUrl: String, price: String, plu: String, currency: String, brand: String, nikeConnectedExclusive: Boolean) =
        trackProductViewed(category, name, imageUrl, price, plu, currency, brand, nikeConnectedExclusive)
    fun sendCartSummary(searchTerm: String?, products: List<Product>, currency: String) = trackSearchResults(searchTerm, products, currency)
    fun sendCustomerUpdate(customer: Customer?, country: String) = trackRegistration(customer, country)
    fun sendCheckoutCreation(customer: Customer?, countryCode: String) = trackNewAccountCheckout(customer, countryCode)
    /**
     * sendGuestCreation reaches trackGuestCheckout, whereas sendGuestCheckout reaches
     * trackExpressGuest. Likewise, sendCustomerLogin reaches trackLoggedInCheckout, whereas
     * sendMemberCheckout reaches trackExpressLoggedIn.
     */
    fun sendGuestCreation(customer: Customer?, countryCode: String) = trackGuestCheckout(customer, countryCode)
    fun sendAccountCreation(customer: Customer?, countryCode: String) = trackAccountRegistration(customer, countryCode)
    fun sendGuestCheckout(customer: Customer?, countryCode: String) = trackExpressGuest(customer, countryCode)
    fun sendMemberCheckout(customer: Customer?) = trackExpressLoggedIn(customer)
    fun sendCustomerLogin(customer: Customer?) = trackLoggedInCheckout(customer)
    fun sendEvent(phoneNumber: String, orderId: String, country: String) = trackSmsSale(phoneNumber, orderId, country)
    fun sendPurchase(totalItems: Int, totalValue: String, orderId: String, promoCode: String?, currency: String, country: String) =
        trackSaleConfirmation(totalItems, totalValue, orderId, promoCode, currency, country)
    /**
     * Each List<*> is cast to List<String> without its elements being checked, because the cast is
     * unchecked. A list holding non-String values therefore passes through here and fails with
     * ClassCastException only where an element is read as a String. The eight lists are handed on
     * in trackBasket's order.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendCartContents(pluList: List<*>, quantityList: List<*>, priceList: List<*>, nameList: List<*>, imagesList: List<*>, productTotals: List<*>, productSizes: List<*>, nikeExclusiveList: List<*>, totalItems: Int, value: String, currency: String) =
        trackBasket(pluList as List<String>, quantityList as List<String>, priceList as List<String>, nameList as List<String>,
            imagesList as List<String>, productTotals as List<String>, productSizes as List<String>, nikeExclusiveList as List<String>,
            totalItems, value, currency)
}
