package com.jd.vallario.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ImageView
import android.widget.VideoView
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ProductDetailOverviewFragmentBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.banner.ui.BannerImageAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import com.jd.vallario.R
import com.jd.vallario.server.Shop
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.banners.adapters.WebAppInterface
import com.jd.vallario.ui.banners.views.HomePageFragment
import com.jd.vallario.ui.customviews.viewpager.ImageViewPager
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity
import com.jd.vallario.ui.navigation.NavigationFragment
import com.jd.vallario.ui.navigationcontainers.AccountFragmentHolder
import com.jd.vallario.ui.navigationcontainers.BaseHomeFragment
import com.jd.vallario.ui.navigationcontainers.HomeFragmentHolder
import com.jd.vallario.ui.navigationcontainers.MoreFragmentHolder
import com.jd.vallario.ui.navigationcontainers.ShopFragmentHolder
import com.jd.vallario.ui.checkout.CheckoutActivity
import com.jd.vallario.ui.deeplink.DeepLinkEntryActivity
import com.jd.vallario.ui.holdingscreen.HoldingScreenActivity
import com.jd.vallario.ui.onboarding.OnboardingUtils
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewFragment
import com.jd.vallario.ui.presentation.productdetail.materialvideo.VideoActivity
import com.jd.vallario.ui.upgrade.UpgradeDialogFragment
import com.jd.vallario.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import listeners.ImageClickListener

/** MainActivity of an onboarded app, started by [intent], once [done] holds (the stand-in server answers its boot). */
fun startMain(intent: Intent? = null, done: (MainActivity) -> Boolean = { true }): MainActivity {
    ShopServer.start()
    OnboardingUtils.setOnboardingComplete(RuntimeEnvironment.getApplication())
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    idleMainLooperUntil { done(main) }
    return main
}

fun allFragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** The first fragment of type [T] in the activity's fragments and their children. */
inline fun <reified T : Fragment> MainActivity.fragment(): T? = allFragments(supportFragmentManager).filterIsInstance<T>().firstOrNull()

/** The next activity that the app starts of class [name], once it has started it. */
fun started(name: String): Intent {
    var found: Intent? = null
    idleMainLooperUntil {
        found = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == name }
        found != null
    }
    return found!!
}

@RunWith(RobolectricTestRunner::class)
class ShellTest {

    /** While the shop is closed, the version check sends the app to the holding page of its store. */
    @Test
    fun aClosedShopShowsTheHoldingScreen() {
        val shop = ShopServer.start().shop
        shop.open = false
        try {
            startMain()
            val holding = started(HoldingScreenActivity::class.java.name)
            assertEquals("https://holding-pages.example/vallario.html", holding.getStringExtra("target"))
            val screen = Robolectric.buildActivity(HoldingScreenActivity::class.java, holding).setup().get()
            assertEquals(holding.getStringExtra("target"), shadowOf(screen.findViewById<WebView>(R.id.holding_screen_webview)).lastLoadedUrl)
        } finally {
            shop.open = true
        }
    }

    /** A release of the app newer than this one makes the version check offer the update, which opens the app's store page; the main screen rebuilt, as on a rotation, still shows it. */
    @Test
    fun aNewerReleaseShowsTheUpdatePrompt() {
        val shop = ShopServer.start().shop
        val version = shop.appVersion
        shop.appVersion = "6.12.0"
        try {
            OnboardingUtils.setOnboardingComplete(RuntimeEnvironment.getApplication())
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            idleMainLooperUntil { controller.get().supportFragmentManager.findFragmentByTag("dialog") != null }
            val main = controller.recreate().get()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = (main.supportFragmentManager.findFragmentByTag("dialog") as UpgradeDialogFragment).dialog as AlertDialog
            assertEquals(main.getString(R.string.api_version_info), shadowOf(dialog).message)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val store = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
            assertEquals("com.jd.vallario", store.data!!.getQueryParameter("id"))
        } finally {
            shop.appVersion = version
        }
    }

    /** A deep link, as a push hands it to the app's entry activity, through MainActivity to the screen it names. */
    private fun openLink(query: String, screen: String): Intent {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${Shop.HOST}/applink?$query"))
        Robolectric.buildActivity(DeepLinkEntryActivity::class.java, link).setup()
        startMain(started(MainActivity::class.java.name).also { assertEquals(link.data, it.data) })
        return started(screen)
    }

    /** Deep links open a product list, a product and the basket. */
    @Test
    fun deepLinksOpenAProductListAProductAndTheBasket() {
        val plu = ShopServer.start().shop.products.keys.first()
        val list = openLink("type=CATEGORY&target=men%2Ffootwear", MainActivity::class.java.name)
        assertEquals("action_deep_link_plp" to "men/footwear", list.action to list.getStringExtra("target"))
        assertEquals(plu, openLink("type=PRODUCT&target=$plu", ProductDetailActivity::class.java.name).getStringExtra("sku"))
        openLink("type=CUSTOM&target=basket", CheckoutActivity::class.java.name)
    }

    /** A link to a product number that the shop doesn't hold: the server answers 404, and the product page says that it is not available. */
    @Test
    fun aLinkToAnUnknownProductShowsThatItIsNotAvailable() {
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java,
            openLink("type=PRODUCT&target=999999", ProductDetailActivity::class.java.name)).setup().get()
        val overview = { allFragments(page.supportFragmentManager).filterIsInstance<ProductDetailOverviewFragment>()
            .firstOrNull()?.view?.let { DataBindingUtil.getBinding<ProductDetailOverviewFragmentBinding>(it) } }
        idleMainLooperUntil { overview()?.priceText?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, overview()!!.priceText.visibility)
        // The message stands alone: no second one, and none of a product's buttons.
        assertEquals(listOf("This product is not available."),
            views(overview()!!.root).filter { it.isShown && it is TextView && it.text.isNotEmpty() }.map { (it as TextView).text.toString() })
    }

    /** A link to a web page opens it in the app's web view, where the page's navigate message (no Context from script) opens a product. */
    @Test
    fun aLinkOpensItsPageInTheWebView() {
        val page = "${Shop.HOST}/app"
        val intent = openLink("type=LINK&target=${Uri.encode(page)}", WebViewActivity::class.java.name)
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        idleMainLooperUntil { screen.findViewById<WebView>(R.id.webview_page_webview) != null }
        assertEquals(page, shadowOf(screen.findViewById<WebView>(R.id.webview_page_webview)).lastLoadedUrl)
        val bridge = shadowOf(screen.findViewById<WebView>(R.id.webview_page_webview)).getJavascriptInterface("Android") as WebAppInterface
        bridge.postNavigateMessage(null, """{"type":"PRODUCT","target":"123456"}""")
        assertEquals("123456", started(ProductDetailActivity::class.java.name).getStringExtra("sku"))
    }

    /** A link to a video plays it in the app's video screen. */
    @Test
    fun aVideoLinkPlaysItsVideo() {
        val video = "${Shop.HOST}/videos/men-footwear.mp4"
        val intent = openLink("type=VIDEO&target=${Uri.encode(video)}", VideoActivity::class.java.name)
        val screen = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        assertEquals(video, shadowOf(views(screen.window.decorView).filterIsInstance<VideoView>().single()).videoURIString)
    }

    /** A barcode scanned from the main screen that matches no product gets the app's answer in a snackbar above the tabs. */
    @Test
    fun anUnknownScannedBarcodeIsAnsweredAboveTheTabs() {
        val main = startMain { it.findViewById<View>(R.id.menu_more) != null }
        // Robolectric makes no pending result: the scanner's answer comes back as Scan Kit returns it.
        shadowOf(main).callOnActivityResult(5, Activity.RESULT_OK,
            Intent().putExtra(ScanUtil.RESULT, HmsScan("5000000000000", HmsScanBase.EAN13_SCAN_TYPE)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        idleMainLooperUntil { main.findViewById<TextView>(R.id.snackbar_text) != null }
        val snackbar = main.findViewById<TextView>(R.id.snackbar_text)
        assertEquals(main.getString(R.string.barcode_error), snackbar.text.toString())
        val bar = generateSequence(snackbar as View) { it.parent as? View }.first { it.parent is CoordinatorLayout }
        assertEquals(main.findViewById<View>(R.id.bottom_navigation).height, (bar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
    }

    /** Each bottom tab shows its holder in the content frame (the microsite's: MicroSiteFragmentTest); back on Home, the home holder that was left shows again. */
    @Test
    fun theBottomNavigationSwitchesBetweenItsTabs() {
        val shownIn = { main: MainActivity -> main.supportFragmentManager.fragments.singleOrNull { it.id == R.id.content_frame && !it.isHidden } }
        val main = startMain { it.findViewById<View>(R.id.menu_more) != null && shownIn(it) is HomeFragmentHolder }
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        assertEquals(listOf("Home", "Shop", "Launches", "Account", "More"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        val shown = { shownIn(main) }
        val home = shown()
        val tabs = listOf(R.id.menu_shop to ShopFragmentHolder::class, R.id.menu_account to AccountFragmentHolder::class,
            R.id.menu_more to MoreFragmentHolder::class, R.id.menu_home to HomeFragmentHolder::class)
        for ((id, holder) in tabs) {
            main.findViewById<View>(id).performClick()
            idleMainLooperUntil { holder.isInstance(shown()) }
            assertEquals(holder, shown()?.let { it::class })
        }
        assertSame(home, shown())
    }

    /** Rebuilt, as on a rotation, the main screen's tab holders keep their restored first screens, each once, with no second one added over it. */
    @Test
    fun aRebuiltMainScreenKeepsOneFirstScreenPerTab() {
        ShopServer.start()
        OnboardingUtils.setOnboardingComplete(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleMainLooperUntil { controller.get().findViewById<View>(R.id.menu_more) != null && controller.get().fragment<HomePageFragment>() != null }
        for (tab in listOf(R.id.menu_shop, R.id.menu_more, R.id.menu_home)) controller.get().findViewById<View>(tab).performClick()
        val main = controller.recreate().get()
        idleMainLooperUntil { main.findViewById<View>(R.id.menu_more) != null }
        val holders = main.supportFragmentManager.fragments.filterIsInstance<BaseHomeFragment>()
        assertEquals(setOf(HomeFragmentHolder::class, ShopFragmentHolder::class, MoreFragmentHolder::class), holders.map { it::class }.toSet())
        assertEquals(holders.map { 1 }, holders.map { h -> h.childFragmentManager.fragments.count { it.id == h.getContainer() } })
    }

    /**
     * The home feed's banners (one a category of the server) each link to their category's product list; below them a
     * carousel of the first category's products (a page opens its product), that category's video, and the loyalty
     * club's buttons (register opens the club's registration).
     */
    @Test
    fun theHomeFeedsModulesOpenTheirLinks() {
        val banners = { main: MainActivity -> main.fragment<HomePageFragment>()?.view?.findViewById<RecyclerView>(R.id.recyclerview_banner) }
        val main = startMain { (banners(it)?.adapter?.itemCount ?: 0) > 0 }
        val (row, _, video, loyalty) = rows(banners(main))
        val images = views(row).filter { it is ImageView && it.hasOnClickListeners() }
        val shop = ShopServer.start().shop
        assertEquals(shop.categories.size, images.size)
        images.first().performClick()
        val list = started(MainActivity::class.java.name)
        assertEquals("action_deep_link_plp" to shop.categories.keys.first(), list.action to list.getStringExtra("search"))

        val products = shop.findProducts(shop.categories.keys.first(), null, null)
        val carousel = { banners(main)!!.findViewHolderForAdapterPosition(1)?.itemView?.let { views(it) }.orEmpty() }
        banners(main)!!.scrollToPosition(1)
        idleMainLooperUntil { carousel().any { it is ImageView && it.hasOnClickListeners() } }
        val pager = carousel().filterIsInstance<ImageViewPager>().single()
        assertEquals(products.size, pager.adapter!!.count)
        val opened = views(pager).filter { it is ImageView && it.hasOnClickListeners() }
            .map { it.performClick(); started(ProductDetailActivity::class.java.name).getStringExtra("sku") }
        assertEquals(products.map { it.plu }.toSet(), opened.toSet())

        val player = video.findViewById<VideoView>(R.id.videoview_banner)
        assertEquals(View.VISIBLE, player.visibility)
        assertTrue(shadowOf(player).videoPath.endsWith(shop.categories.keys.first().replace('/', '-') + ".mp4"))

        assertEquals(View.VISIBLE, loyalty.findViewById<View>(R.id.loyalty_banner_layout).visibility)
        loyalty.findViewById<View>(R.id.register_jdx_btn).performClick()
        started(JDXUnlimitedActivity::class.java.name)
    }

    /** A home feed row bound again (scrolled back into view, or refreshed) shows its banners once, not stacked twice. */
    @Test
    fun aHomeFeedRowBoundAgainShowsItsBannersOnce() {
        val banners = { main: MainActivity -> main.fragment<HomePageFragment>()?.view?.findViewById<RecyclerView>(R.id.recyclerview_banner) }
        val list = banners(startMain { (banners(it)?.adapter?.itemCount ?: 0) > 0 })!!
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val counts = (0 until adapter.itemCount).map { p ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(p)).also { adapter.bindViewHolder(it, p) }
            val once = views(holder.itemView).size
            adapter.bindViewHolder(holder, p)
            once to views(holder.itemView).size
        }
        assertEquals(counts.map { it.first to it.first }, counts)
    }

    /** Rebuilt, as on a rotation, an info dialog still shows its message. */
    @Test
    fun aRebuiltInfoDialogKeepsItsMessage() {
        ShopServer.start()
        val controller = Robolectric.buildActivity(CheckoutActivity::class.java).setup()
        InfoDialogFragment("Collect it at the desk").show(controller.get().supportFragmentManager, "info")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.recreate().get().supportFragmentManager.findFragmentByTag("info") as InfoDialogFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Collect it at the desk", dialog.requireView().findViewById<TextView>(R.id.textview_message).text.toString())
    }

    /** A carousel image with no banner id to go with it (a carousel built without its banners) takes a tap without acting on it. */
    @Test
    fun aCarouselImageWithoutItsBannerIgnoresATap() {
        val taps = mutableListOf<Int>()
        val listener = object : ImageClickListener { override fun imageClicked(position: Int, uniqueIdentifier: String, viewPagerPosition: Int) { taps += position } }
        val adapter = BannerImageAdapter(Fragment(), listener, listOf(""), null, null, 1, false, 0, "home", 100) { _, _, _, _ -> }
        val page = adapter.instantiateItem(ViewPager(RuntimeEnvironment.getApplication()), 0) as ViewGroup
        page.getChildAt(0).performClick()
        assertEquals(emptyList<Int>(), taps)
    }

    /** A home feed that comes without a banner set shows no banners. */
    @Test
    fun aHomeFeedWithoutBannerSetsShowsNoBanners() {
        val banners = { main: MainActivity -> main.fragment<HomePageFragment>()?.view?.findViewById<RecyclerView>(R.id.recyclerview_banner) }
        val main = startMain { (banners(it)?.adapter?.itemCount ?: 0) > 0 }
        main.fragment<HomePageFragment>()!!.displayBanners(emptyList())
        assertEquals(0, banners(main)!!.adapter!!.itemCount)
    }

    /** The shop tab lists the server's departments; a department unfolds its categories, and a category opens its product list. */
    @Test
    fun theShopMenuOpensACategorysList() {
        val main = startMain { it.findViewById<View>(R.id.menu_shop) != null }
        main.findViewById<View>(R.id.menu_shop).performClick()
        val menu = { main.fragment<NavigationFragment>()?.view?.findViewById<RecyclerView>(R.id.left_drawer) }
        idleMainLooperUntil { rows(menu()).isNotEmpty() }
        assertEquals(listOf("Men", "Women", "Kids", "Accessories"), rows(menu()).map { texts(it).first() })
        rows(menu())[0].performClick()
        idleMainLooperUntil { rows(menu()).size > 4 }
        assertEquals(listOf("Men", "Men's Footwear", "Men's Socks", "Women"), rows(menu()).take(4).map { texts(it).first() })
        rows(menu())[1].performClick()
        val list = started(MainActivity::class.java.name)
        assertEquals("action_deep_link_plp" to "men/footwear", list.action to list.getStringExtra("search"))
    }
}
