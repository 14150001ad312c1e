package com.jd.vallario.ui.presentation.productdetail.activity

import com.jd.vallario.ui.texts
import com.jd.vallario.ui.shownTexts
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import errors.InstoreSession
import com.jd.vallario.R
import com.google.android.gms.analytics.GoogleAnalytics
import com.jd.vallario.launcher.AndroidHost
import com.jd.vallario.launcher.firebaseAnalyticsEvents
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.melneto.MelneToUiUtil
import com.jd.vallario.ui.melneto.MelneToView
import com.jd.vallario.ui.melneto.config.tags.DefaultTag
import com.vallario.domain.entities.melneto.MessagesItem
import com.jd.vallario.ui.presentation.productdetail.miniBasket.MiniBasketBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.RecommendedProductsBaseBinding
import com.jd.vallario.ui.presentation.rendavo.RecommendedProductsFragment
import com.jd.vallario.ui.rows
import androidx.lifecycle.ViewModelProvider
import com.jd.vallario.ui.startMain
import com.jd.vallario.ui.allFragments
import com.jd.vallario.ui.MainActivityViewModel
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewFragment
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel
import com.jd.vallario.ui.presentation.productdetail.threesixty.Product360ImageActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ProductDetailActivityTest {

    /**
     * The product page shows the server's product with its images, price, sizes (out of stock ones
     * inactive) and delivery information; adding with no size chosen sends nothing, adding a chosen
     * size puts it in a basket and opens the mini basket, which lists it with its quantity between its two
     * buttons on one row.
     */
    @Test
    fun showsSizesAndPriceAndAddsTheChosenSizeToTheBasket() {
        val server = ShopServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("sku", "100101")
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val sizes = { activity.findViewById<ViewGroup?>(R.id.chip_cloud) }
        idleMainLooperUntil { (sizes()?.childCount ?: 0) > 0 }
        val chips = (0 until sizes()!!.childCount).map { sizes()!!.getChildAt(it) as TextView }
        assertEquals(listOf("7", "8", "9", "10", "11"), chips.map { it.text.toString() })
        assertFalse(chips[2].hasOnClickListeners())
        assertTrue(activity.findViewById<TextView>(R.id.product_price).text.contains("89.99"))
        assertTrue((activity.findViewById<ViewPager>(R.id.image_gallery_viewPager).adapter?.count ?: 0) > 0)
        assertTrue(texts(activity.window.decorView).any { it.contains("Next Day Delivery (Order by 9pm): 6.99") })
        // An ordinary product (not connected-exclusive) shows no connect panel: no Connect, no second Add to basket.
        assertFalse(activity.findViewById<View>(R.id.connect_to_nike_button).isShown || activity.findViewById<View>(R.id.connect_nike_button).isShown)

        val inBaskets = { server.shop.carts.values.sumOf { it.lines["100101.0002"] ?: 0 } }
        val before = inBaskets()
        activity.findViewById<TextView>(R.id.add_to_basket).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.select_a_size)))
        assertEquals(before, inBaskets())

        chips[1].performClick()
        activity.findViewById<TextView>(R.id.add_to_basket).performClick()
        // The page answers the added size with the mini basket.
        val miniBasket = { activity.supportFragmentManager.fragments.filterIsInstance<MiniBasketBottomSheetDialogFragment>().singleOrNull()?.view }
        idleMainLooperUntil { miniBasket() != null }
        assertEquals(before + 1, inBaskets())
        assertTrue(texts(miniBasket()!!).any { it.contains("Strider Runner 2") })
        // Its line's quantity stands between Decrease and Increase quantity, on one row.
        val (decrease, quantity, increase) = listOf(R.id.basket_detail_list_item_decrement_quantity_button, R.id.basket_detail_list_item_quantity,
            R.id.basket_detail_list_item_increment_quantity_button).map { id ->
            val view = miniBasket()!!.findViewById<View>(id)
            IntArray(2).also { view.getLocationOnScreen(it) }.let { (x, y) -> Rect(x, y, x + view.width, y + view.height) }
        }
        assertTrue("$decrease $quantity $increase", decrease.right <= quantity.left && quantity.right <= increase.left &&
            listOf(decrease, increase).all { quantity.centerY() in it.top until it.bottom })
    }

    /** On a tablet the product page (its sw533dp layout) opens and shows the product's name and Add to basket. */
    @Test
    @Config(qualifiers = "sw600dp-w1024dp-h768dp-land")
    fun opensOnATabletWithTheProductsNameAndAddToBasket() {
        ShopServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("sku", "100101")
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val name = { activity.findViewById<TextView?>(R.id.product_name) }
        idleMainLooperUntil { name()?.isShown == true && name()!!.text.isNotEmpty() }
        assertEquals("Strider Runner 2", name()!!.text.toString())
        assertTrue(activity.findViewById<View>(R.id.add_to_basket).isShown)
    }

    /**
     * The product page's info button opens the product's description (the server's) with its name, colour and code;
     * its delivery and returns buttons each open their own text in its place. An unrated product shows its five stars.
     */
    @Test
    fun theInfoDeliveryAndReturnsButtonsEachOpenTheirOwnText() {
        ShopServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("sku", "100101")
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val tap = { id: Int -> activity.findViewById<View>(id).performClick() }
        val shown = { shownTexts(activity.window.decorView) }
        val description = "Strider Runner 2 by Strider, colour Black/White."
        // The page has the product once its description is bound (shown or not).
        idleMainLooperUntil { description in texts(activity.window.decorView) }
        tap(R.id.description_button)
        assertTrue(shown().containsAll(listOf(description, "Strider Runner 2", "Black/White", "100101/100101")))
        tap(R.id.delivery_button)
        assertTrue(shown().any { "Next Day Delivery" in it } && description !in shown())
        tap(R.id.returns_button)
        assertTrue("Items can be returned within 28 days of delivery." in shown() && shown().none { "Next Day Delivery" in it })
        val stars = activity.findViewById<RatingBar>(R.id.product_rating_bar)
        assertTrue(stars.numStars == 5 && stars.width in 1 until (stars.parent as View).width)
    }

    /** A product's 360 view, opened offline, shows its retry in place of the spin. */
    @Test
    fun the360ViewOpenedOfflineOffersARetry() {
        ShopServer.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val intent = Intent(app, Product360ImageActivity::class.java).putExtra("SKU", "100101")
        val activity = Robolectric.buildActivity(Product360ImageActivity::class.java, intent).setup().get()
        val retry = { activity.findViewById<View?>(R.id.button_retry)?.isShown == true }
        idleMainLooperUntil(retry)
        assertTrue(retry())
    }

    /**
     * The product page's Wishlist item opens its size dialog, which asks for a size; rebuilt with the dialog open
     * (as on a rotation), the page opens it again from its Wishlist item.
     */
    @Test
    fun theWishlistSizeDialogAsksForASize() {
        ShopServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("sku", "100102")
        val asksForASize = { activity: ProductDetailActivity ->
            idleMainLooperUntil { activity.findViewById<View?>(R.id.menu_wishlist) != null }
            activity.findViewById<View>(R.id.menu_wishlist).performClick()
            val hint = { (activity.supportFragmentManager.findFragmentByTag("Wishlist Dialog") as DialogFragment?)?.dialog?.findViewById<TextView>(R.id.text_size_info) }
            idleMainLooperUntil { hint() != null }
            assertEquals("Choose a size", hint()!!.text.toString().trim())
        }
        val controller = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup()
        asksForASize(controller.get())
        asksForASize(controller.recreate().get())
    }

    /** The product page shows the recommendations that the server decides: the other products of its category. */
    @Test
    fun showsTheRecommendedProductsOfItsCategory() {
        ShopServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("sku", "100201")
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val list = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<RecommendedProductsFragment>().firstOrNull()?.view?.let { DataBindingUtil.getBinding<RecommendedProductsBaseBinding>(it)?.recyclerView } }
        idleMainLooperUntil { list()?.adapter != null }
        assertEquals(listOf("Lumo Track Pants"), rows(list()).map { it.findViewById<TextView>(R.id.recommended_product_name).text.toString() })
    }

    /**
     * The first product viewed, which has no colour variations, shows neither variations nor Recently viewed; a
     * product viewed after it lists it under Recently viewed.
     */
    @Test
    fun aProductViewedAfterAnotherListsItUnderRecentlyViewed() {
        ShopServer.start()
        val open = { sku: String -> Robolectric.buildActivity(ProductDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("sku", sku)).setup().get() }
        val first = open("100101")
        val overview = { allFragments(first.supportFragmentManager).filterIsInstance<ProductDetailOverviewFragment>().firstOrNull() }
        idleMainLooperUntil { overview()?.let { ViewModelProvider(it)[ProductDetailOverviewViewModel::class.java].recentlyViewedProducts.value } != null }
        assertFalse(first.findViewById<View>(R.id.variations_text).isShown || first.findViewById<View>(R.id.recently_viewed_text).isShown)

        val second = open("100102")
        val list = { second.findViewById<RecyclerView?>(R.id.recently_viewed_recycler) }
        idleMainLooperUntil { list()?.adapter != null }
        assertTrue(second.findViewById<View>(R.id.recently_viewed_text).isShown)
        assertEquals(listOf("Strider Runner 2"), rows(list()).map { it.findViewById<TextView>(R.id.name).text.toString() })
    }

    /** The product page shows the visit tracker's social proof (once the start has fetched the app's settings, the tracker's site key among them). */
    @Test
    fun showsHowManyPeopleHaveViewedTheProduct() {
        val main = startMain { it.findViewById<View>(R.id.menu_more) != null }
        ViewModelProvider(main)[MainActivityViewModel::class.java].getNavigation()
        idleMainLooperUntil { ViewModelProvider(main)[ProductDetailOverviewViewModel::class.java].getMelneToSiteKey() != null }
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("sku", "100102")
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val tags = { texts(activity.window.decorView).filter { it.contains("viewed this", ignoreCase = true) } }
        idleMainLooperUntil { tags().isNotEmpty() }
        assertEquals(listOf("1 PERSON HAS VIEWED THIS"), tags().map { it.uppercase() })
    }

    /** A tracker message whose code is none of the visit codes, or missing, gets the default tag, which adds no row. */
    @Test
    fun aTrackerMessageOfNoKnownCodeGetsTheDefaultTag() {
        for (code in listOf(null, "NEW")) {
            assertTrue(MelneToUiUtil.getTag(MessagesItem(code = code), MelneToView.MelneToVisitType.PRODUCT_VISIT) is DefaultTag)
        }
    }

    /**
     * In store, the page shows the store's sizes under its In store tab; a product that can't be tried on offers
     * its online sizes, whose button selects the Online tab, which shows them.
     */
    @Test
    fun inStoreTheOnlineSizesButtonSelectsTheOnlineTab() {
        val main = startMain { it.findViewById<View>(R.id.menu_more) != null }
        ViewModelProvider(main)[MainActivityViewModel::class.java].getNavigation()
        idleMainLooperUntil { ViewModelProvider(main)[ProductDetailOverviewViewModel::class.java].getMelneToSiteKey() != null }
        InstoreSession.instance.setActive(true)
        InstoreSession.instance.storeCode = "S002"
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("sku", "100202")
            val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
            val online = { activity.findViewById<View>(R.id.view_online_sizes_button) }
            // The layout shows the button before the store's stock answers; the answer gives it its listener.
            idleMainLooperUntil { online()?.let { it.visibility == View.VISIBLE && it.hasOnClickListeners() } == true }
            online()!!.performClick()
            idleMainLooperUntil { online()!!.visibility == View.GONE }
            val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
            assertEquals(listOf("In store", "Online"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            assertEquals(1, tabs.selectedTabPosition)
            assertEquals(listOf("S", "M", "L"), texts(activity.findViewById(R.id.chip_cloud)))
        } finally {
            InstoreSession.instance.setActive(false)
            InstoreSession.instance.storeCode = null
        }
    }

    /**
     * A product viewed and added to the basket once the app has started its trackers: Firebase
     * Analytics (started by the manifest's provider, its measurement service declared) records the
     * view and the add, Google Analytics' hits carry the app configuration's tracking id and the
     * product's category, and Redeye (turned on by the remote config defaults; the device has no map
     * services, which would turn it on too) gets the view and the basket at the app configuration's
     * tracking URL. Firebase Analytics keeps its state for its process: the start's graphics mode
     * gives the test a sandbox of its own, where no earlier test has started it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aProductViewedAndAddedReachesFirebaseGoogleAnalyticsAndRedeye() {
        AndroidHost.install()
        val redeye = ShopServer.start().shop.redeyeEvents
        val earlier = redeye.size
        val googleAnalytics = GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication())
        val trackers = googleAnalytics.trackers.size
        startMain { googleAnalytics.trackers.size > trackers }
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("sku", "100101")
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        idleMainLooperUntil { (activity.findViewById<ViewGroup?>(R.id.chip_cloud)?.childCount ?: 0) > 0 }
        activity.findViewById<ViewGroup>(R.id.chip_cloud).getChildAt(0).performClick()
        activity.findViewById<TextView>(R.id.add_to_basket).performClick()
        idleMainLooperUntil { firebaseAnalyticsEvents().containsAll(listOf("view_item", "add_to_cart")) }

        assertTrue(firebaseAnalyticsEvents().containsAll(listOf("view_item", "add_to_cart")))
        assertFalse(ShadowLog.getLogsForTag("FA").any { "Please register" in it.msg || "not registered" in it.msg })
        val hits = googleAnalytics.trackers.last().sentHits.filter { it["&pr1id"] == "100101" && it["&pa"] != "click" }
        assertEquals(listOf("detail", "add"), hits.map { it["&pa"] }.distinct())
        assertEquals(setOf("UA-00000000-1" to "men/footwear"), hits.map { it["&tid"] to it["&pr1ca"] }.toSet())
        val events = { redeye.drop(earlier).associateBy { it["nourl"] } }
        idleMainLooperUntil { events().keys.containsAll(listOf("product-viewed", "basket-event")) }
        assertEquals(listOf("100101", "100101"), listOf(events()["product-viewed"]?.get("view_code"), events()["basket-event"]?.get("bask_code1")))
    }
}
