/*
 * Reports shopping and UI events to Google Analytics through the Android SDK Tracker, using
 * enhanced e-commerce product actions, impressions and promotions. Nothing reaches the tracker
 * until start() creates it, creates the pending lists and sets the started flag; before that,
 * every hit-sending method either checks that flag or finds a null tracker or list. Setters store
 * the list name, sort, filters and source, and later hits attach these as the product action list
 * or as custom dimensions 2, 3, 13 and 14. Products from addProduct wait until trackPurchase sends
 * them with the purchase and then clears them, and promotions from addPromotion wait for
 * trackLandingPageImpressions in the same way.
 */
package app.analytics

import android.content.Context

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.Product as EcommerceProduct
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.android.gms.analytics.ecommerce.Promotion

import com.vallario.domain.entities.price.Price
import com.vallario.domain.entities.product.Product
import com.vallario.domain.repositories.FasciaConfigRepository

class EnhancedEcommerceTracker(
        private val context: Context,
        private val fasciaConfigRepository: FasciaConfigRepository
) : GoogleAnalyticsTracker {

    /**
     * Set to true only as the last step of start(), so any method that checks it runs only after
     * the tracker and the pending lists exist.
     */
    private var started = false
    /**
     * Null until start(). Most calls use the safe-call operator, so a hit made on a null tracker
     * is silently dropped rather than thrown.
     */
    private var tracker: Tracker? = null
    /**
     * Holds the userId given to start(), and trackPurchase sends it as the transaction affiliation
     * when it is not null.
     */
    private var visitorId: String? = null
    /**
     * Filled by addProduct and drained by trackPurchase. It is null before start(), and each call
     * to start() replaces it with an empty list.
     */
    private var pendingProducts: MutableList<EcommerceProduct>? = null
    /**
     * Collects products from addImpression and is created empty by start();
     * trackProductImpressions sends the list passed to it instead of reading this one.
     */
    private var impressionProducts: MutableList<EcommerceProduct>? = null
    /**
     * Filled by addPromotion and sent, then cleared, by trackLandingPageImpressions.
     */
    private var pendingPromotions: MutableList<Promotion>? = null
    /**
     * Counts calls to incrementListPosition. It is sent as custom dimension 14 with product
     * impressions and reset to 0 only after a non-empty impression hit.
     */
    private var listPosition = 0
    /**
     * Sent as the product action list and impression list name on most e-commerce hits. Both
     * setProductListName and trackVariantClick overwrite it, and the new value stays for all later
     * hits.
     */
    private var productListName: String  = "None"
    /**
     * Sent only with product impressions, as custom dimension 2; filters below is sent there as
     * dimension 3.
     */
    private var productListSort: String = "None"
    private var filters = "None"
    /**
     * Sent as custom dimension 13 on most e-commerce hits, and stays empty until setListSource is
     * called.
     */
    private var listSource = ""

    private var firstLaunch = true

    override fun trackAddToBasket(productId: String?, name: String?, brand: String?, count: String?, price: String?, category: String?, currencyCode: String?, add: Boolean, increment: Boolean) {
        if (started) {

            // only the part of the id before the first dot is tracked
            val trimmedProductId = productId?.split(".")?.get(0) ?: ""

            val product = EcommerceProduct()

            // For example, "A100.2" becomes "A100", an id with no dot is kept whole, and a null id
            // becomes an empty string.
            product.setId(trimmedProductId)

            if (name != null) {
                product.setName(name)
            }
            if (price != null) {
                product.setPrice(price.toDouble())
            }
            if (count != null) {
                product.setQuantity(count.toInt())
            }
            if (brand != null) {
                product.setBrand(brand)
            }
            if (category != null) {
                product.setCategory(category)
            }

            val action = if (add) ProductAction(ProductAction.ACTION_ADD) else ProductAction(ProductAction.ACTION_REMOVE)

            // Ties the action to whatever list name was stored last, so a stale name from an
            // earlier screen is reported if it was not updated.
            action.setProductActionList(productListName)

            val builder = HitBuilders.EventBuilder()
                    .setCategory("Enhanced e-commerce")
                    .setAction("Product")
                    .setCustomDimension(13, listSource)
                    .addProduct(product)
                    .setProductAction(action)

            // add with increment gives "Basket increment" and add without increment gives "Add to
            // basket". When add is false, the label is always "Remove from basket", whatever
            // increment is.
            if (add) {
                if (increment) {
                    builder.setLabel("Basket increment")
                } else {
                    builder.setLabel("Add to basket")
                }
            } else {
                builder.setLabel("Remove from basket")
            }

            // "&cu" is the currency code parameter. Setting it on the tracker keeps it for every
            // later hit from this tracker until another call changes it.
            tracker?.set("&cu", currencyCode)
            tracker?.send(builder.build())

            // Pushes queued hits now, without waiting for the 15-second local dispatch period set
            // in start().
            GoogleAnalytics.getInstance(context).dispatchLocalHits()
        }
    }

    override fun trackPurchase(transactionID: String?, total: String?, tax: String?, shipping: String?, email: String?, firstName: String?, lastName: String?, currencyCode: String?, couponCode: String?) {
        if (started) {
            val action = ProductAction(ProductAction.ACTION_PURCHASE)
            if (transactionID != null) {
                action.setTransactionId(transactionID)
            }
            if (total != null) {
                action.setTransactionRevenue(total.toDouble())
            }
            if (couponCode != null) {
                action.setTransactionCouponCode(couponCode)
            }
            if (tax != null) {
                action.setTransactionTax(tax.toDouble())
            }

            if (visitorId != null) {
                action.setTransactionAffiliation(visitorId)
            }

            action.setProductActionList(productListName)

            val builder = HitBuilders.EventBuilder()
                    .setCategory("Enhanced e-commerce")
                    .setAction("Checkout")
                    .setLabel("Order purchase")
                    .setProductAction(action)
                    .setCustomDimension(13, listSource)

            // The not-null assertion holds because started is true only after start() has assigned
            // the list.
            for (product in pendingProducts!!) {
                builder.addProduct(product)
            }

            tracker?.set("&cu", currencyCode)
            tracker?.send(builder.build())

            // Emptied after sending so the next purchase does not resend these products.
            pendingProducts?.clear()

            GoogleAnalytics.getInstance(context).dispatchLocalHits()
        }
    }

    /**
     * Sends a product detail action as a screen view hit, not as an event, with the screen name
     * "Product details".
     */
    override fun trackProductDetail(productID: String?, name: String?, price: String?, brand: String?, position: Int, currencyCode: String?, category: String?) {
        if (started) {
            val product = EcommerceProduct()
            if (productID != null) {
                product.setId(productID)
            }
            if (name != null) {
                product.setName(name)
            }
            if (price != null) {
                product.setPrice(price.toDouble())
            }
            if (category != null) {
                product.setCategory(category)
            }
            if (brand != null) {
                product.setBrand(brand)
            }
            // -1 means no position, so the product is sent without one.
            if (position != -1) {
                product.setPosition(position)
            }
            val action = ProductAction(ProductAction.ACTION_DETAIL).setProductActionList(productListName)
            val builder = HitBuilders.ScreenViewBuilder()
                    .addProduct(product)
                    .setProductAction(action)
                    .setCustomDimension(13, listSource)
            // The screen name set on the tracker also applies to later hits until trackScreen or
            // another call changes it.
            tracker?.setScreenName("Product details")
            tracker?.set("&cu", currencyCode)
            tracker?.send(builder.build())
        }
    }

    override fun setProductListName(productListName: String) {
        this.productListName = productListName
    }

    /**
     * Only queues the product with its position; nothing is sent here.
     */
    override fun addImpression(id: String?, name: String?, position: Int) {
        if (started) {
            val product = EcommerceProduct()
            id?.let {
                product.setId(id)
            }
            name?.let {
                product.setName(name)
            }
            product.setPosition(position)
            impressionProducts?.add(product)
        }
    }

    /**
     * Builds the clicked product from the domain product's sku, name, brand and price amount, each
     * set only when not null, and reports it with the stored list name.
     */
    override fun trackProductClick(productSummary: Product, position: Int, listName: String?) {
        if (started) {
            val product = EcommerceProduct()
            productSummary.sku?.let {
                product.setId(it)
            }
            productSummary.name?.let {
                product.setName(it)
            }
            productSummary.brandName?.let {
                product.setBrand(it)
            }
            product.setPosition(position)
            val price: Price? = productSummary.price
            price?.amount?.let {
                product.setPrice(it.toDouble())
            }

            val action = ProductAction(ProductAction.ACTION_CLICK).setProductActionList(productListName)
            val builder = HitBuilders.EventBuilder()
                    .setCategory("Enhanced e-commerce")
                    .setAction("Clicks")
                    .setLabel("Product list")
                    .addProduct(product)
                    .setCustomDimension(13, listSource)
                    .setProductAction(action)

            // The not-null assertion holds because started implies start() assigned the tracker. A
            // product with no price sets a null currency.
            tracker!!.set("&cu", productSummary.price?.currency)
            tracker?.send(builder.build())
        }
    }

    /**
     * The campaign string is treated as a URL, and its campaign parameters are copied onto a
     * single event hit.
     */
    override fun trackCampaign(campaign: String?) {
        if (started && campaign != null) {
            tracker?.send(HitBuilders.EventBuilder()
                    .setCampaignParamsFromUrl(campaign)
                    .build())
        }
    }

    /**
     * Reports the checkout type as a checkout option on step 0, while delivery and payment use
     * steps 1 and 2. The when expression covers all four enum values, so adding a value to
     * CheckoutType requires a new branch here.
     */
    override fun trackCheckoutType(type: GoogleAnalyticsTracker.CheckoutType) {
        if (started) {
            val checkoutType = when (type) {
                GoogleAnalyticsTracker.CheckoutType.NEW -> "New"
                GoogleAnalyticsTracker.CheckoutType.GUEST -> "Guest"
                GoogleAnalyticsTracker.CheckoutType.RETURNING -> "Returning"
                GoogleAnalyticsTracker.CheckoutType.ANDROID_PAY -> "Android pay"
            }

            val action = ProductAction(ProductAction.ACTION_CHECKOUT_OPTION).setCheckoutStep(0).setCheckoutOptions(checkoutType)
            val builder = HitBuilders.EventBuilder()
                    .setProductAction(action)
                    .setCategory("Enhanced e-commerce")
                    .setAction("Checkout type")
                    .setLabel(checkoutType)

            tracker?.send(builder.build())
        }
    }

    override fun trackDeliveryMethod(method: String?) {
        if (started && method != null) {
            // Checkout step 1 is the delivery method; a null method sends nothing.
            val action = ProductAction(ProductAction.ACTION_CHECKOUT_OPTION).setCheckoutStep(1).setCheckoutOptions(method)
            val builder = HitBuilders.EventBuilder()
                    .setProductAction(action)
                    .setCategory("Enhanced e-commerce")
                    .setAction("Delivery method")
                    .setLabel(method)

            tracker?.send(builder.build())
        }
    }

    override fun trackPaymentMethod(paymentType: String?) {
        if (started && paymentType != null) {
            // Checkout step 2 is the payment method; a null payment type sends nothing.
            val action = ProductAction(ProductAction.ACTION_CHECKOUT_OPTION).setCheckoutStep(2).setCheckoutOptions(paymentType)
            val builder = HitBuilders.EventBuilder()
                    .setProductAction(action)
                    .setCategory("Enhanced e-commerce")
                    .setAction("Payment method")
                    .setLabel(paymentType)

            tracker?.send(builder.build())
        }
    }

    override fun setFilters(filters: String) {
        this.filters = filters
    }

    override fun trackCheckoutStep(step: Int, option: String?) {
        // A step of 0 sends nothing. Any other step is sent with the stored list name, plus the
        // option when one is given.
        if (started && step != 0) {
            val action = ProductAction(ProductAction.ACTION_CHECKOUT).setCheckoutStep(step).setProductActionList(productListName)
            option?.let { action.setCheckoutOptions(option) }
            val builder = HitBuilders.EventBuilder()
                    .setCategory("Enhanced e-commerce")
                    .setAction("Checkout")
                    .setLabel("Stage")
                    .setCustomDimension(13, listSource)
                    .setProductAction(action)
            tracker?.send(builder.build())
        }
    }

    override fun trackStoreCheck(store: String?) {
        if (started && store != null) {
            tracker?.send(HitBuilders.EventBuilder()
                    .setCategory("Pick From Store")
                    .setAction("Check store click")
                    .setLabel(store)
                    .build())
        }
    }

    override fun trackShareStory(id: String?, shareMethod: String?) {
        if (started && id != null && shareMethod != null) {
            tracker?.send(HitBuilders.EventBuilder()
                    .setCategory("share_story")
                    .setAction(id)
                    .setLabel(shareMethod)
                    .build())
        }
    }

    override fun trackPdpRecommendationClick() {
        if (started) {
            tracker?.send(HitBuilders.EventBuilder()
                    .setCategory("Rendavo")
                    .setAction("App: PDP Product Recommendations")
                    .setLabel("Recommendations Clicked")
                    .build())
        }
    }

    /**
     * The recommendation index is sent as the event value, converted to Long.
     */
    override fun trackPdpRecommendationView(index: Int) {
        if (started) {
            tracker?.send(HitBuilders.EventBuilder()
                    .setCategory("Rendavo")
                    .setAction("App: PDP Product Recommendations")
                    .setLabel("Recommendations Viewed")
                    .setValue(index.toLong())
                    .build())
        }
    }

    override fun trackBasketRecommendationClick() {
        if (started) {
            tracker?.send(HitBuilders.EventBuilder()
                    .setCategory("Rendavo")
                    .setAction("App: Basket Product Recommendations")
                    .setLabel("Recommendations Clicked")
                    .build())
        }
    }

    override fun trackBasketRecommendationView(index: Int) {
        if (started) {
            tracker?.send(HitBuilders.EventBuilder()
                    .setCategory("Rendavo")
                    .setAction("App: Basket Product Recommendations")
                    .setLabel("Recommendations Viewed")
                    .setValue(index.toLong())
                    .build())
        }
    }

    /**
     * There is no started check here. Before start() the tracker is null, so the click is dropped.
     */
    override fun trackButtonClick(menuItemName: String) {
        tracker?.send(HitBuilders.EventBuilder()
                .setCategory("UI Action")
                .setAction("Button click")
                .setLabel(menuItemName)
                .build())
    }

    override fun trackVariantClick(variantId: String?, variantName: String?, variantSku: String?, position: Int, listName: String?) {
        if (started) {

            // A non-null listName replaces the stored list name, which then also applies to every
            // later hit, not just this click.
            listName?.let {
                setProductListName(listName)
            }

            val product = EcommerceProduct()
            variantId?.let {
                product.setId(variantId)
            }
            variantName?.let {
                product.setName(variantName)
            }

            product.setPosition(position)
            // The sku is sent as the product variant, while the variant id becomes the product id.
            variantSku?.let {
                product.setVariant(variantSku)
            }

            val action = ProductAction(ProductAction.ACTION_CLICK).setProductActionList(productListName)
            val builder = HitBuilders.EventBuilder()
                    .setCategory("Enhanced e-commerce")
                    .setAction("Clicks")
                    .setLabel("Variants list")
                    .addProduct(product)
                    .setProductAction(action)
                    .setCustomDimension(13, listSource)

            tracker?.send(builder.build())
        }
    }

    override fun trackScreen(screenView: String?) {
        if (started) {
            // The screen name is set on the tracker before the view is sent, so it stays on for
            // later hits as well.
            val screenBuilder = HitBuilders.AppViewBuilder()
            tracker?.let {
                it.setScreenName(screenView)
                it.send(screenBuilder.build())
            }
        }
    }

    override fun trackSignIn(id: String?) {
        // Sends only when the id is non-null and non-empty and the repository reports that
        // customer accounts are available.
        if (started && id != null && fasciaConfigRepository.isCustomerAccountsAvailable() && id != "") {
            // "&uid" is the user id parameter. Once set, it stays on every later hit from this
            // tracker.
            tracker?.set("&uid", id)

            tracker?.send(HitBuilders.EventBuilder()
                    .setCategory("Universal Analytics")
                    .setLabel("Sign in")
                    .setAction("User Sign In")
                    .build())
        }
    }

    override fun incrementListPosition() {
        listPosition++
    }

    override fun trackPromotionClick(creative: String?, name: String?, id: String?, position: Int) {
        if (started) {
            val promotion = Promotion()
            id?.let { promotion.setId(id) }
            creative?.let {
                promotion.setCreative(creative)
            }
            name?.let { promotion.setName(name) }
            // Promotion positions are strings, so an Int of 3 is sent as "3". The label falls back
            // to an empty string when creative is null.
            promotion.setPosition(position.toString())

            val builder = HitBuilders.EventBuilder()
                    .setCategory("Enhanced e-commerce")
                    .setAction("Clicks")
                    .setLabel(creative ?: "")
                    .addPromotion(promotion)
                    .setPromotionAction(Promotion.ACTION_CLICK)


            tracker?.send(builder.build())
        }
    }

    override fun setListSource(listSource: String) {
        this.listSource = listSource
    }

    /**
     * Sends the given products as impressions under the stored list name. For example, after three
     * calls to incrementListPosition, dimension 14 is "3" and listPosition returns to 0. An empty
     * list sends nothing and keeps the count.
     */
    override fun trackProductImpressions(productImpressions: List<EcommerceProduct>) {
        if (started) {
            val builder = HitBuilders.EventBuilder()
                    .setCategory("Enhanced e-commerce")
                    .setAction("Impressions")
                    .setLabel("Product list")
                    .setCustomDimension(2, productListSort)
                    .setCustomDimension(3, filters)
                    .setCustomDimension(13, listSource)
                    .setCustomDimension(14, listPosition.toString())

            if (productImpressions.size > 0) {

                for (product in productImpressions) {
                    builder.addImpression(product, productListName)
                }

                tracker?.send(builder.build())

                listPosition = 0
            }
        }
    }

    override fun addPromotion(creative: String?, name: String?, id: String?, position: Int) {
        if (started) {
            val promotion = Promotion()
            id?.let { promotion.setId(id) }
            creative?.let {
                promotion.setCreative(creative)
            }
            name?.let { promotion.setName(name) }
            promotion.setPosition(position.toString())

            // Only queues the promotion; trackLandingPageImpressions sends the queue.
            pendingPromotions?.add(promotion)
        }
    }

    /**
     * There is no started check, but pendingPromotions stays null until start(), which skips the
     * send. After start(), an empty queue still sends an impression hit with no promotions.
     */
    override fun trackLandingPageImpressions() {
        val builder = HitBuilders.EventBuilder()
                .setCategory("Enhanced e-commerce")
                .setAction("Impressions")
                .setLabel("Landing page")

        if (pendingPromotions != null) {
            for (promos in pendingPromotions!!) {
                builder.addPromotion(promos)
            }
            tracker?.send(builder.build())
            // Cleared after sending so the same promotions are not reported twice.
            pendingPromotions!!.clear()
        }
    }

    /**
     * Must run before any other tracking call. A second call creates a new tracker and new empty
     * lists, discarding queued products and promotions.
     */
    override fun start(userId: String?, gaId: String) {

        val analytics = GoogleAnalytics.getInstance(context)
        // Queued hits are dispatched every 15 seconds unless a method calls dispatchLocalHits
        // first.
        analytics.setLocalDispatchPeriod(15)
        // With dry run off, hits are really sent to the property for gaId.
        analytics.setDryRun(false)
        tracker = analytics.newTracker(gaId)
        tracker!!.enableAdvertisingIdCollection(true)
        visitorId = userId
        pendingProducts = ArrayList()
        impressionProducts = ArrayList()
        pendingPromotions = ArrayList()
        started = true
    }

    override fun setProductListSort(productListSort: String) {
        this.productListSort = productListSort
    }

    /**
     * Queues one product for the next trackPurchase. Only the id, name, price, quantity, brand and
     * category are set on it, and the price and quantity strings throw on non-numeric input.
     */
    override fun addProduct(productId: String?, name: String?, quantity: String?, price: String?, category: String?, brand: String?, couponCode: String?, tax: String?, shipping: String?, listName: String?, productCategoryCode: String?) {
        if (started) {

            // only the part of the id before the first dot is tracked
            val trimmedProductId = productId?.split(".")?.get(0) ?: ""

            val product = EcommerceProduct()
            product.setId(trimmedProductId)
            if (name != null) {
                product.setName(name)
            }

            if (price != null) {
                product.setPrice(price.toDouble())
            }
            if (quantity != null) {
                product.setQuantity(quantity.toInt())
            }
            if (brand != null) {
                product.setBrand(brand)
            }
            if (category != null) {
                product.setCategory(category)
            }
            pendingProducts?.add(product)
        }
    }

    companion object

}
