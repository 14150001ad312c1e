package app.analytics

import airship.WebViewBridgeListener
import android.content.Context
import android.os.Bundle
import app.rendavo.RendavoEventSender
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.jd.vallario.server.ShopServer
import com.vallario.data.repositories.customer.ShopServerStore
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.price.Price
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCaseDefault
import com.vallario.domain.usecase.rendavo.SendMonetiteAddToCartEventUseCase
import com.vallario.domain.util.CartUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import tracking.CartTrackingService

/**
 * The tracker that the screens report to, joined to the vendors' trackers as the component joins
 * them, Google Analytics started as the app's start starts it with the app configuration's id and
 * Firebase Analytics with the store and locale: the vendors' SDKs receive the events of the screens'
 * jobs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsHubTest.AppsFlyerEvents::class, AnalyticsHubTest.FirebaseEvents::class])
class AnalyticsHubTest {

    /** AppsFlyer's SDK keeps the events it is handed instead of sending them. */
    @Implements(className = "com.appsflyer.internal.AFa1aSDK", isInAndroidSdk = false)
    class AppsFlyerEvents {
        @Implementation
        fun logEvent(context: Context, name: String, values: Map<String, Any?>?) {
            appsFlyer.add(name to values)
        }
    }

    /** Firebase Analytics keeps the events it is handed instead of sending them. */
    @Implements(FirebaseAnalytics::class)
    class FirebaseEvents {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            firebase.add(name to params)
        }
    }

    companion object {
        val appsFlyer = ArrayList<Pair<String, Map<String, Any?>?>>()
        val firebase = ArrayList<Pair<String, Bundle?>>()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val cart = Cart().apply {
        ID = "cart-1"
        productsSubtotal = Price("45.00", "GBP")
        total = Price("45.00", "GBP")
        contents = listOf(Content("100201.0003").apply {
            type = "CartProduct"
            trackingSKU = "100201"
            unitPrice = Price("45.00", "GBP")
            setQuantity(1)
        })
    }
    private val googleAnalytics = EnhancedEcommerceTracker(context, ShopServerStore.fasciaConfig())
    private val firebaseTracker = FirebaseAnalyticsTracker(context)
    private val redeye = AnalyticsEventSender(context)
    private var rendavoAddToCart: List<String>? = null
    private val rendavo = RendavoEventSender(
        ShopServerStore.answering(mapOf("getRendavoEnable" to true)),
        ShopServerStore.fasciaConfig(mapOf("getRendavoChannelId" to "app")),
        ShopServerStore.answering(), ShopServerStore.answering(mapOf("invoke" to Result.Error(IllegalStateException("kept, not sent")))),
        object : SendMonetiteAddToCartEventUseCase {
            override suspend fun invoke(productId: String, variantId: String, quantity: String, price: String, currency: String): Result<RendavoResponse> {
                rendavoAddToCart = listOf(variantId, quantity, price, currency)
                return Result.Error(IllegalStateException("kept, not sent"))
            }
        }
    )
    private val hub = AnalyticsHub(
        googleAnalytics, firebaseTracker,
        AppsFlyerTracker(context, AppsFlyerLib.getInstance(), ShopServerStore.answering(mapOf("getAppConfiguration" to null))),
        rendavo,
        redeye,
        ShopServerStore.answering<WebViewBridgeListener>(mapOf("onMessage" to null, "reportEvent" to null)),
        GetCartProductsByTypeUseCaseDefault(ShopServerStore.answering<CartRepository>(mapOf("getPeekCart" to cart))),
        ShopServerStore.fasciaConfig()
    )

    init {
        appsFlyer.clear()
        firebase.clear()
        googleAnalytics.initialize("affiliate-1", "UA-1")
        firebaseTracker.initialize("gb", "en_GB")
    }

    private fun googleAnalyticsHits() = (EnhancedEcommerceTracker::class.java.getDeclaredField("tracker")
        .apply { isAccessible = true }.get(googleAnalytics) as Tracker).sentHits

    /**
     * The product page's add to basket, as ProductDetailsViewModel reports it with the cached basket;
     * Redeye configured with the stand-in server's device configuration URL and enabled as the remote
     * config's toggle enables it.
     */
    @Test
    fun anAddToBasketReachesEveryTracker() {
        val server = redeyeServer()
        runBlocking {
            hub.trackAddToBasket(
                "100201.0003", "Northpeak Fleece Hoodie", "Northpeak", "1", "45.00", "women/clothing", "GBP",
                true, false, false, false, cart, "https://img.example/100201.jpg", false, "full"
            )
        }

        val hit = googleAnalyticsHits().single()
        assertEquals(listOf("add", "Add to basket", "100201", "Northpeak Fleece Hoodie", "1", "GBP"),
            listOf(hit["&pa"], hit["&el"], hit["&pr1id"], hit["&pr1nm"], hit["&pr1qt"], hit["&cu"]))
        val (event, values) = appsFlyer.single()
        assertEquals("af_add_to_cart", event)
        assertEquals(listOf("100201.0003", "1", "45.00", "GBP", "Northpeak Fleece Hoodie"),
            listOf("af_content_id", "af_quantity", "af_price", "af_currency", "af_description").map { values!![it] })
        assertEquals(listOf("100201.0003", "1", "45.00", "GBP"), rendavoAddToCart)
        val (firebaseEvent, params) = firebase.single()
        val item = params!!.getBundle("items")!!
        assertEquals(listOf("add_to_cart", "100201.0003", "Northpeak Fleece Hoodie", 45.0, 1, "gb"), listOf(firebaseEvent,
            item.getString("item_id"), item.getString("item_name"), item.getDouble("price"), item.getInt("quantity"), params.getString("store")))
        val basket = redeyeEvent(server)
        assertEquals(listOf("basket-event", "100201", "1", "45.00", "gb"),
            listOf("nourl", "bask_code1", "bask_items1", "bask_each_val1", "site").map { basket[it] })
    }

    /**
     * An order's confirmation, as the payment step hands it to the cart tracker: Firebase logs a
     * purchase under the order's number, and no line added to a basket; the hub's order placed is
     * logged as order_placed.
     */
    @Test
    fun anOrderPlacedReachesFirebaseAsAPurchase() {
        val getLines = GetCartProductsByTypeUseCaseDefault(ShopServerStore.answering<CartRepository>(mapOf("getPeekCart" to cart)))
        runBlocking {
            CartTrackingService(CartUtil(), hub, rendavo, ShopServerStore.fasciaConfig(), getLines)
                .trackOrderConfirmation(cart, Customer(), "ORD-1", "gb", "giftcard")
            hub.trackOrderPlaced("ORD-1", "gb", "a@b.example", null, "45.00", "4.99", "0.00", true, true, true, false, null, "giftcard", false, "cart-1")
        }

        val (event, params) = firebase.first()
        assertEquals(listOf("purchase", "ORD-1", 45.0, "GBP"),
            listOf(event, params!!.getString("transaction_id"), params.getDouble("value"), params.getString("currency")))
        val (placed, values) = firebase.last()
        assertEquals(listOf(2, "order_placed", "ORD-1", "45.00"),
            listOf(firebase.size, placed, values!!.getString("transaction_id"), values.getString("value")))
    }

    /**
     * The screens' calls that Firebase got as other events: the basket's and checkout's start, the
     * Home screen's stop, a club member's logout, a product page's colour variants shown, a custom
     * event and the in-store wish list; the Nike Connected screen's own get its events.
     */
    @Test
    fun eachCallReachesFirebaseAsWhatHappened() {
        hub.trackSessionStart()
        hub.stopTracking()
        hub.trackSessionEnd()
        hub.trackLinkNikeConnected()
        hub.trackUnlinkNikeConnected()
        hub.trackNikeConnectedButtonClicked()
        hub.trackVariantSelected("100201.0003", "Northpeak Fleece Hoodie", 0)
        firebaseTracker.trackVariants("PDP Colour Variants")
        hub.trackKlarnaConnected()
        hub.trackWishListLaunched("Bristol")
        hub.trackCheckStoreClick("PDP")

        assertEquals(listOf("session_begin", "session_end", "nikeconnected_link", "nikeconnected_unlink", "nikeconnected_connectbutton",
            "view_item_list", "klarna_instore_connected", "instore_wishlist_opened"), firebase.map { it.first })
        assertEquals(listOf("Impressions", "Check store click"), googleAnalyticsHits().map { it["&ea"] })
    }

    /** A search that finds nothing, as the product list reports it: Redeye gets its term. */
    @Test
    fun aSearchWithoutResultsReachesRedeye() {
        val server = redeyeServer()
        hub.trackSearch(emptyList(), "zebra")

        val search = redeyeEvent(server)
        assertEquals(listOf("search-results", "zebra"), listOf("nourl", "search_term").map { search[it] })
    }

    /** A product without an image viewed, as the hub hands it to Redeye: its category as it is. */
    @Test
    fun aProductViewWithoutAnImageReachesRedeye() {
        val server = redeyeServer()
        redeye.sendProductImpression("Men's Footwear", "Northpeak Fleece Hoodie", "", "45.00", "100201", "GBP", "Northpeak", false)

        val view = redeyeEvent(server)
        assertEquals(listOf("product-viewed", "Men's Footwear", ""), listOf("nourl", "view_cat_name", "view_image").map { view[it] })
    }

    private fun redeyeServer(): ShopServer {
        val server = ShopServer.start()
        redeye.configure("https://${ShopServer.REDEYE_HOST}/track", "gb")
        redeye.track()
        server.shop.redeyeEvents.clear()
        return server
    }

    private fun redeyeEvent(server: ShopServer): Map<String, String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (server.shop.redeyeEvents.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        return server.shop.redeyeEvents.single().also { server.shop.redeyeEvents.clear() }
    }

    /** A deep link's campaign, as DeepLinkNavigator hands it to the referral tracker. */
    @Test
    fun aDeepLinksCampaignReachesGoogleAnalytics() {
        ReferralTracker(firebaseTracker, googleAnalytics)
            .setReferrer("https://shop.example/product/100201?utm_source=newsletter&utm_medium=email&utm_campaign=spring")

        assertEquals("?utm_source=newsletter&utm_medium=email&utm_campaign=spring", googleAnalyticsHits().single()["&cp"])
    }
}
