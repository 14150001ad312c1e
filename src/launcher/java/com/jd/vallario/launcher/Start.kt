package com.jd.vallario.launcher

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.view.MenuItem
import android.widget.ListView
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.GiftCardBalanceBinding
import app.databinding.GiftCardCustomisationBinding
import app.databinding.StoreHomeFragmentBinding
import com.adyen.checkout.redirect.RedirectComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.server.ShopServerRunListener
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.checkout.basket.BasketFragment
import com.jd.vallario.ui.giftcards.fragments.GiftCardBalanceFragment
import com.jd.vallario.ui.giftcards.fragments.GiftCardCustomisationFragment
import com.jd.vallario.ui.customisation.CustomisationActivity
import com.jd.vallario.ui.onboarding.OnboardingActivity
import com.jd.vallario.ui.payment.PaymentActivity
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo
import services.installHuaweiServices
import java.io.File
import java.io.FileOutputStream
import java.security.Permission
import java.security.Security
import java.time.Duration
import java.time.LocalDate
import kotlin.system.exitProcess

/**
 * The program's start: boots the manifest's Application and launcher activity under Robolectric,
 * which is this app's host here, prints what each screen shows and saves a PNG of it under
 * target/screens. Run by `mvn -q test-compile exec:exec@start` (README).
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        // The stand-in server starts as in the tests, before Robolectric makes the Application.
        val result = JUnitCore().apply { addListener(ShopServerRunListener()) }.run(StartScreens::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [JobHost::class])
class StartScreens {

    @Test
    fun start() {
        // The walk's stand-in server is this sandbox's, as in the tests (it takes over from the launcher's, with the same
        // seed, address and certificate), so that what it records (Redeye's events) stays in one shop for the whole walk.
        val shop = ShopServer.start().shop
        val app = RuntimeEnvironment.getApplication()
        AndroidHost.install(app)
        println("Application: ${app.javaClass.name}")
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).single().activityInfo.name
        println("Launcher activity: $launcher")
        // The device, as a phone has it: Huawei's map services (the package that the tests install),
        // a location fix (Bristol) and its wifi on.
        installHuaweiServices(app)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 51.4545; longitude = -2.5879
            })
        }
        @Suppress("DEPRECATION") app.getSystemService(WifiManager::class.java).isWifiEnabled = true
        val main = FirstLaunch.run(::show)
        // The bottom navigation: each tab in turn, as a user taps it, with the screen that it opens.
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        for (i in 0 until (navigation?.menu?.size() ?: 0)) {
            val item = navigation.menu.getItem(i)
            try {
                navigation.findViewById<View>(item.itemId).performClick()
                settle()
                show("tab ${item.title}", main)
                showStarted(main)
            } catch (e: Exception) {
                println("Tab '${item.title}' fails: $e")
            }
        }
        if (navigation != null) walk(main, navigation)
        // Then each activity of the manifest on its own, as an intent without extras opens it.
        openEachActivity({ name, screen ->
            settle()
            show(name.substringAfterLast('.'), screen)
        }, { name, e -> println("Activity '$name' fails: ${generateSequence(e) { it.cause }.last()}") })
        printReports()
        shop.redeyeEvents.forEach { println("Redeye got: ${it["nourl"]} ${it["view_name"] ?: it["bask_name1"] ?: ""}") }
    }

    /**
     * A user's walk through the shop's jobs, after the tabs: each step taps what the screens show
     * (or sends the app's own link) and shows the screens it reaches; a step that fails says why,
     * and the walk goes on. A screen that the app starts opens on the app's intent ([showStarted]).
     */
    private fun walk(main: MainActivity, navigation: BottomNavigationView) {
        fun tab(id: Int) = navigation.findViewById<View>(id).performClick().also { settle() }
        // More tab (back from a page that an earlier row opened there), its [row], dragged up to where the menu shows it lower down;
        // the screen that it opens, shown as [name].
        fun moreRow(row: String, name: String): Activity {
            tab(R.id.menu_more)
            var backs = 0
            while (main.findViewById<View>(R.id.more_menu_recycler_view)?.isShown != true && backs++ < 3) main.onBackPressed().also { settle() }
            val more = main.findViewById<RecyclerView>(R.id.more_menu_recycler_view)
            while (runCatching { rowWith(more, R.id.more_menu_item_text, row) }.isFailure && more.canScrollVertically(1)) dragUp(main, more, more.height / 2)
            rowWith(more, R.id.more_menu_item_text, row).performClick()
            settle()
            return checkNotNull(showStarted(main, name)) { "the $row row opens no screen" }
        }
        // The sign-in page's Register: the create-account form filled in from the top, then its delivery address typed by hand
        // (its manual entry, which takes the names typed above into the address), the delivery address's continue, then the
        // billing address's (the same as delivery); dragged up to Create account, its tap.
        fun register(email: String) {
            tap(main.window.decorView, R.id.customer_create_account_button)
            // The form's own views (the sign-in page beneath it holds views of the same ids).
            val form = generateSequence(main.findViewById<View>(R.id.create_account_delivery_address_container).parent) { it.parent }.first { it is ScrollView } as View
            fun type(texts: Map<Int, String>) = texts.forEach { (id, text) -> form.findViewById<TextView>(id).text = text }
            type(mapOf(R.id.customer_new_first_name to "Wren", R.id.customer_new_last_name to "Start",
                R.id.customer_new_email_address to email, R.id.customer_new_phone_number to "07700900125",
                R.id.customer_new_password to "Wren4Start9", R.id.customer_new_password_verify to "Wren4Start9"))
            form.findViewById<View>(R.id.delivery_address_predictive_input_manual_button)?.takeIf { it.isShown }?.performClick()
            type(mapOf(R.id.address_input_address_1 to "1 Quay Street", R.id.address_input_town to "Bristol", R.id.address_input_postcode to "BS1 4DJ"))
            tap(form, R.id.address_continue_button)
            tap(form.findViewById(R.id.billing_address_view), R.id.large_address_continue_button)
            val create = form.findViewById<View>(R.id.customer_login_no_account_continue_button)
            dragTo(main, form, create)
            show("create account at its button", main)
            tap(create, create.id)
        }
        var list: Activity? = null
        var product: Activity? = null
        var checkout: Activity? = null
        var finder: Activity? = null
        var term: String? = null
        step("a category's product list") {
            tab(R.id.menu_shop)
            val menu = main.findViewById<RecyclerView>(R.id.left_drawer)
            row(menu, 0).performClick() // the first department opens its categories
            settle()
            row(menu, 1).performClick() // its first category asks the main screen for its list
            settle()
            list = showStarted(main, "product list")
            // Its Filter: the drawer, its Brand facet opened (`refine`); Keel ticked and applied (`filtered list`);
            // the drawer again, with its chip (`refine with Keel`), whose Reset and Apply bring back the whole list.
            val screen = checkNotNull(list) { "no product list" }
            // The drawer slides on the screen's frames: one drawn, once the slide's time has passed, ends it.
            fun tapAndDraw(id: Int) = screen.window.decorView.let { root ->
                tap(root, id)
                root.draw(android.graphics.Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
                settle()
            }
            tapAndDraw(R.id.filter_button)
            val facets = screen.findViewById<RecyclerView>(R.id.avaiable_facet_list)
            rowWith(facets, R.id.filter_category_name, "Brand").performClick()
            settle()
            show("refine", screen)
            rows(facets).flatMap { rows(it.findViewById(R.id.category_container)) }
                .single { it.findViewById<TextView>(R.id.value_name).text.startsWith("Keel") }.findViewById<View>(R.id.checkbox).performClick()
            tapAndDraw(R.id.refine_list_apply_button)
            show("filtered list", screen)
            tapAndDraw(R.id.filter_button)
            show("refine with Keel", screen)
            tap(screen.window.decorView, R.id.refine_list_clear_button)
            tapAndDraw(R.id.refine_list_apply_button)
        }
        step("a product page") {
            val first = firstProduct(checkNotNull(list) { "no product list" })
            term = first.findViewById<TextView>(R.id.product_list_item_name).text.split(' ').first()
            first.performClick()
            product = showStarted(list!!, "product page")
            // Its info, delivery and returns buttons, each tapped and what it opens dragged into view.
            val page = checkNotNull(product) { "no product page" }
            val scroll = page.findViewById<View>(R.id.scrollView)
            for ((button, opened, name) in listOf(Triple(R.id.description_button, R.id.product_info_container, "product information"),
                    Triple(R.id.delivery_button, R.id.delivery_info_container, "product delivery"),
                    Triple(R.id.returns_button, R.id.returns_info_container, "product returns"))) {
                dragTo(page, scroll, page.findViewById(button))
                tap(page.window.decorView, button)
                dragTo(page, scroll, page.findViewById(opened))
                show(name, page)
            }
            // Then drags the page back down to its top, where the next step starts.
            dragUp(page, scroll, -scroll.scrollY - scroll.height)
        }
        step("a size added to the basket") {
            val page = checkNotNull(product) { "no product page" }
            val sizes = page.findViewById<ViewGroup>(R.id.chip_cloud)
            // The user drags the page up past its images to the product's name, price and sizes.
            val scroll = page.findViewById<View>(R.id.scrollView)
            dragUp(page, scroll, page.findViewById<View>(R.id.product_name).top - scroll.scrollY)
            show("product page sizes", page)
            firstSize(sizes).performClick()
            page.findViewById<View>(R.id.add_to_basket).performClick()
            settle()
            checkout = checkoutFromMiniBasket(page, "mini basket", "basket")
        }
        step("checkout as a guest") {
            val basket = checkNotNull(checkout) { "no basket" }
            // The user drags the basket up to its checkout button.
            dragTo(basket, basket.findViewById(R.id.basket_scroll_view), basket.findViewById(R.id.basket_continue))
            show("basket at its checkout button", basket)
            basket.findViewById<View>(R.id.basket_continue).performClick()
            settle()
            show("checkout sign-in", basket)
            type(basket, mapOf(R.id.customer_new_firstname to "Sam", R.id.customer_new_lastname to "Guest",
                R.id.customer_new_email_address to "sam.guest@example.com", R.id.customer_new_phone_number to "07700900123"))
            basket.findViewById<View>(R.id.customer_login_no_account_continue_button).performClick()
            settle()
            show("checkout summary", basket)
        }
        step("a brand's products") {
            tab(R.id.menu_more)
            val more = main.findViewById<RecyclerView>(R.id.more_menu_recycler_view)
            rowWith(more, R.id.more_menu_item_text, "Brands").performClick()
            settle()
            val brands = checkNotNull(showStarted(main, "brands")) { "the Brands row opens no screen" }
            val brand = row(brands.findViewById(R.id.recViewBrandsList), 0)
            term = term ?: brand.findViewById<TextView>(R.id.name_text).text.toString()
            brand.findViewById<View>(R.id.brand_item).performClick()
            checkNotNull(showStarted(brands, "brand products")) { "the brand opens no screen" }
        }
        step("a search") {
            tab(R.id.menu_home)
            val bar = main.findViewById<SearchView>(R.id.search_bar)
            bar.findViewById<View>(R.id.search_button).performClick()
            check(bar.hasFocus()) { "the search bar takes no focus" }
            settle() // the focus adds the search screen, which takes the typed text once it is in place
            // The first product's first word, or else the brand's name.
            bar.setQuery(checkNotNull(term) { "no term from the product list or the brands" }, false)
            settle()
            show("search $term", main)
            bar.setQuery(term, true)
            settle()
            showStarted(main, "search results") ?: show("search results", main)
        }
        step("the more menu's first page") {
            tab(R.id.menu_more)
            row(main.findViewById(R.id.more_menu_recycler_view), 0).performClick()
            settle()
            showStarted(main, "more menu page") ?: show("more menu page", main)
            // Its FAQ row: the list, a category's first question's answer over it, and the list again after Back.
            val faq = moreRow("FAQ", "faq")
            row(row(faq.findViewById(R.id.list), 1).findViewById(R.id.category_recyclerview), 0).findViewById<View>(R.id.faq_article_1).performClick()
            settle()
            show("faq answer", faq)
            faq.onBackPressed()
            settle()
            show("faq after back", faq)
        }
        step("the store finder") { finder = openLink(main, "storefinder", "store finder") }
        step("the launches tab as a guest") {
            // The start signs in nowhere: the microsite's tab asks a guest to sign in, and its OK opens the Account tab.
            tab(R.id.menu_microsite)
            val dialog = checkNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) { "the launches tab asks no sign-in" }
            show("launches as a guest", main, dialog.window!!.decorView)
            (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            settle()
            show("account after launches", main)
        }
        // Shop tab: the [category] row, which the [department] row opens (a tap on an open one closes it); its list shown as [name].
        fun category(department: String, category: String, name: String): Activity {
            tab(R.id.menu_shop)
            val menu = main.findViewById<RecyclerView>(R.id.left_drawer)
            repeat(2) {
                if (runCatching { rowWith(menu, R.id.more_menu_item_text, category) }.isFailure) {
                    rowWith(menu, R.id.more_menu_item_text, department).performClick()
                    settle()
                }
            }
            rowWith(menu, R.id.more_menu_item_text, category).performClick()
            settle()
            return checkNotNull(showStarted(main, name)) { "the category opens no list" }
        }
        step("a product list's next page") {
            // The Shop tab's Men department lists Men's Socks, a category of more than one page.
            val socks = category("Men", "Men's Socks", "socks list")
            // Its end loads the next page, which the user drags on to.
            val rows = socks.findViewById<RecyclerView>(R.id.product_list_grid_view)
            dragToEnd(socks, rows)
            settle()
            dragToEnd(socks, rows)
            show("socks list end", socks)
        }
        step("the gift card balance checker") {
            val checker = openLink(main, "balancechecker", "balance checker")
            val balance = DataBindingUtil.getBinding<GiftCardBalanceBinding>((checker as FragmentActivity).supportFragmentManager
                .fragments.filterIsInstance<GiftCardBalanceFragment>().single().requireView())!!
            // A card that the server holds, then a number that it doesn't: the balance, then the refusal.
            for ((number, name) in listOf("6330000000000001" to "gift card balance", "6330000000000009" to "gift card refused")) {
                balance.cardNumberInput.setText(number)
                balance.checkBalanceButton.performClick()
                settle()
                enterPin(checker, "1234", "balance checker PIN")
                // The answer: the balance, or the refusal's snackbar, shown while it stands (Snackbar.LENGTH_LONG, shorter than a settle).
                repeat(25) {
                    if (checker.findViewById<View>(R.id.snackbar_text) == null) Thread.sleep(200).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
                }
                show(name, checker)
            }
        }
        step("the guest's delivery and billing") {
            // After the launches tab, as billing makes the guest's account (which would sign the tab in):
            // the postcode's Next Day Delivery, the address by look-up, billing same as delivery.
            val basket = checkNotNull(checkout) { "no basket" }
            basket.findViewById<TextView>(R.id.order_details_store_lookup_postcode).text = "BS1 4DJ"
            tap(basket.window.decorView, R.id.order_details_store_location_button)
            val options = basket.findViewById<RecyclerView>(R.id.delivery_options_list)
            checkNotNull(rows(options).firstOrNull { texts(it).contains("Next Day Delivery") }) {
                "the delivery step offers no Next Day Delivery"
            }.performClick()
            tap(basket.window.decorView, R.id.order_details_delivery_options_continue_button)
            show("delivery", basket)
            // The step looks up the delivery postcode's addresses itself.
            val address = basket.findViewById<View>(R.id.layout_delivery_address)
            address.findViewById<Spinner>(R.id.delivery_address_spinner).setSelection(1) // the first address found
            settle()
            show("delivery address", basket)
            tap(address, R.id.address_continue_button)
            show("billing address", basket)
            tap(basket.findViewById(R.id.layout_billing_address), R.id.large_address_continue_button)
            show("payment step", basket)
            // The user drags the checkout up to the payment step's methods.
            dragTo(basket, basket.findViewById(R.id.layout_scrollview), basket.findViewById(R.id.payment_chooser_recycler_view))
            show("payment step's methods", basket)
        }
        step("a card payment") {
            val basket = checkNotNull(checkout) { "no basket" }
            // The row that shows the card's logo.
            checkNotNull(rows(basket.findViewById(R.id.payment_chooser_recycler_view)).firstOrNull { row ->
                views(row).any { (it as? ImageView)?.drawable?.let { logo -> shadowOf(logo).createdFromResId } == R.drawable.card_payment }
            }) { "the payment step offers no card" }.performClick()
            tap(basket.window.decorView, R.id.payment_chooser_continue_button)
            val intent = checkNotNull(shadowOf(basket).nextStartedActivity) { "the card opens no screen" }
            val payment = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup()
            settle()
            show("card form", payment.get())
            // Adyen's card encryption uses Android's "BC" provider, which the JVM lacks: BouncyCastle's stands in for it.
            Security.addProvider(BouncyCastleProvider())
            val fields = views(payment.get().window.decorView).filterIsInstance<EditText>()
            listOf("4111 1111 1111 1111", "03/30", "737", "Sam Guest").forEachIndexed { i, text -> fields[i].setText(text) }
            settle()
            show("card typed", payment.get())
            tap(payment.get().window.decorView, R.id.payment_btn)
            val page = checkNotNull(generateSequence { shadowOf(payment.get()).nextStartedActivity }
                .firstOrNull { it.action == Intent.ACTION_VIEW }?.data) { "the payment opens no 3-D Secure page" }
            println("The payment opens the issuer's 3-D Secure page: $page")
            // The issuer's page sends the shopper back on the app's return URL.
            payment.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(RedirectComponent.getReturnUrl(payment.get()) + "?redirectResult=${page.lastPathSegment}")))
            settle()
            show("card payment refused", payment.get())
            payment.get().onBackPressed() // the shopper leaves the payment screen
        }
        step("an order paid by gift card") {
            val basket = checkNotNull(checkout) { "no basket" } as FragmentActivity
            // From the refused card back through the checkout's steps to the basket.
            repeat(3) {
                if (basket.supportFragmentManager.findFragmentById(R.id.checkout_content_frame) !is BasketFragment) {
                    basket.onBackPressedDispatcher.onBackPressed()
                    settle()
                }
            }
            show("basket again", basket)
            // A gift card with a wrong PIN (the app's message), then one that covers the basket, with its PIN.
            for ((card, pin, shown) in listOf(Triple("6330000000000003", "0000", "basket gift card refused"),
                    Triple("6330000000000002", "5678", "basket with gift card"))) {
                addGiftCard(basket, card, pin, "PIN for $shown")
                show(shown, basket)
            }
            // The guest's details, delivery and addresses stand: continue goes to the payment step, which the gift card pays.
            tap(basket.window.decorView, R.id.basket_continue)
            show("payment step with gift card", basket)
            tap(basket.window.decorView, R.id.payment_chooser_continue_button)
            show("order confirmation", basket)
        }
        step("an e-gift card") {
            tab(R.id.menu_home)
            val bar = main.findViewById<SearchView>(R.id.search_bar)
            bar.findViewById<View>(R.id.search_button).performClick()
            settle()
            bar.setQuery("gift card", false)
            settle()
            bar.setQuery("gift card", true)
            settle()
            val results = showStarted(main, "search gift card") ?: main.also { show("search gift card", it) }
            checkNotNull(rows(results.findViewById(R.id.product_list_grid_view)).firstOrNull {
                it.findViewById<TextView>(R.id.product_list_item_name)?.text?.toString() == "E-Gift Card"
            }) { "the search for gift card finds no E-Gift Card" }.performClick()
            val page = checkNotNull(showStarted(results, "e-gift card")) { "the e-gift card opens no page" }
            page.findViewById<ViewGroup>(R.id.chip_cloud).getChildAt(0).performClick()
            page.findViewById<View>(R.id.add_to_basket).performClick()
            val asked = shadowOf(page).peekNextStartedActivityForResult().intent
            val customise = checkNotNull(showStarted(page, "e-gift card customisation")) { "add to basket opens no customisation" }
            val form = DataBindingUtil.getBinding<GiftCardCustomisationBinding>((customise as FragmentActivity).supportFragmentManager
                .fragments.filterIsInstance<GiftCardCustomisationFragment>().single().requireView())!!
            form.messageTextView.ctTextEt.setText("Alex")
            form.messageView.ctTextEt.setText("alex@example.com")
            form.footerTextView.ctTextEt.setText("Sam")
            form.thirdOptionView.ctTextEt.setText("Happy birthday")
            val date = form.secondOptionView.root // scrolled to, as a user scrolls to the delivery date
            date.requestRectangleOnScreen(Rect(0, 0, date.width, date.height), true)
            form.secondOptionView.bag.performClick() // the calendar: a week from today
            settle()
            val day = LocalDate.now().plusWeeks(1)
            val calendar = ShadowDialog.getLatestDialog() as DatePickerDialog
            calendar.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            show("e-gift card delivery date", customise, calendar.window!!.decorView)
            calendar.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
            settle()
            show("e-gift card customised", customise)
            form.firstOptionView.custom.performClick()
            settle()
            val result = shadowOf(customise).resultIntent
            println("Sent to the basket: ${result.getStringExtra("gift_card_customisation")}")
            shadowOf(page).receiveResult(asked, shadowOf(customise).resultCode, result)
            settle()
            show("e-gift card added", page)
        }
        step("a customised product to the basket") {
            // Women's Clothing, whose first product is the server's customisable hoodie; its page recommends
            // the category's other product.
            val clothing = category("Women", "Women's Clothing", "women's clothing")
            firstProduct(clothing).performClick()
            val page = checkNotNull(showStarted(clothing, "customisable product page")) { "the product opens no page" }
            firstSize(page.findViewById(R.id.chip_cloud)).performClick()
            page.findViewById<View>(R.id.add_to_basket).performClick()
            settle()
            // The page asks the customisation screen for the print, and adds the size with its answer.
            val asked = checkNotNull(shadowOf(page).nextStartedActivity) { "adding the size opens no customisation" }
            val screen = Robolectric.buildActivity(CustomisationActivity::class.java, asked).setup().get()
            settle()
            show("customisation", screen)
            val name = checkNotNull(views(screen.findViewById(R.id.customisation_layout)).filterIsInstance<EditText>().firstOrNull()) {
                "the customisation lists no text field"
            }
            screen.findViewById<View>(R.id.confirm_button).performClick()
            settle()
            show("customisation left empty", screen)
            name.setText("SAM")
            screen.findViewById<View>(R.id.confirm_button).performClick()
            shadowOf(page).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            settle()
            checkoutFromMiniBasket(page, "customised mini basket", "basket with the print")
        }
        step("a customer signed in on the Account tab") {
            tab(R.id.menu_account)
            // The guest checkout's billing made the guest's account, which is signed in; else Register makes one here.
            if (main.findViewById<View>(R.id.customer_create_account_button)?.isShown == true) register("wren.start@example.com")
            show("account signed in", main)
        }
        step("wish lists created and renamed") {
            // The Account tab's Wish lists card (step 15 signed the account in) asks MainActivity for the wish list screen.
            tab(R.id.menu_account)
            val card = checkNotNull(main.findViewById<View>(R.id.wishlists_button)?.takeIf { it.isShown }) { "the account page shows no Wish lists card" }
            dragTo(main, generateSequence(card) { it.parent as? View }.first { it is NestedScrollView }, card)
            card.performClick()
            settle()
            var screen: Activity = main
            do screen = checkNotNull(showStarted(screen, "wish lists")) { "the Wish lists card opens no screen" } while (screen is MainActivity)
            // Each dialog's OK closes it; the lists shown again leave no dialog open on the screen.
            fun answer(text: String) {
                val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
                dialog.findViewById<TextView>(R.id.wishlist_list_new_name_text)!!.text = text
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                settle()
                println("  Dialogs open on the wish lists: ${ShadowDialog.getShownDialogs().count { open ->
                    open.isShowing && generateSequence(open.context) { (it as? ContextWrapper)?.baseContext }.any { it === screen } }}")
            }
            screen.findViewById<View>(R.id.wishlist_add_fab).performClick()
            settle()
            answer("Holiday")
            show("wish list created", screen)
            val lists = screen.findViewById<RecyclerView>(R.id.wishlist_home_recycler)
            rowWith(lists, R.id.wishlist_list_item_name, "Holiday").findViewById<View>(R.id.wishlist_list_item_more_button).performClick()
            val options = views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().single()
            options.performItemClick(null, (0 until options.adapter.count).single {
                (options.adapter.getItem(it) as MenuItem).itemId == R.id.wishlist_list_item_edit }, 0)
            settle()
            answer("Trips")
            show("wish list renamed", screen)
        }
        step("a product saved to a wish list") {
            firstProduct(checkNotNull(list) { "no product list" }).performClick()
            val page = checkNotNull(showStarted(list!!, "product page to save")) { "the product opens no page" } as FragmentActivity
            page.findViewById<View>(R.id.menu_wishlist).performClick()
            settle()
            val sizes = (page.supportFragmentManager.findFragmentByTag("Wishlist Dialog") as DialogFragment).requireDialog()
            show("wish list sizes", page, sizes.window!!.decorView)
            val spinner = sizes.findViewById<Spinner>(R.id.size_picker_wishlist_spinner)
            spinner.setSelection((0 until spinner.adapter.count).single { spinner.adapter.getItem(it).toString() == "Trips" })
            firstSize(sizes.findViewById(R.id.chip_cloud)).performClick()
            settle()
            show("product saved", page)
            val screen = openLink(main, "wishlist", "wish lists again")
            val lists = screen.findViewById<RecyclerView>(R.id.wishlist_home_recycler)
            rowWith(lists, R.id.wishlist_list_item_name, "Trips").performClick()
            settle()
            show("wish list Trips", screen)
        }
        step("signing out on the Account tab") {
            // The guest checkout's account (step 10) signs out through the account's Log out, so that the club meets a guest.
            tab(R.id.menu_account)
            shadowOf(main).clickMenuItem(R.id.menu_logout)
            settle()
            show("account signed out", main)
        }
        step("an unknown order tracked as a guest") {
            // Signed out, the app's order tracker link opens guest order tracking; a number that the shop doesn't hold.
            val tracking = openLink(main, "ordertracker", "guest order tracking")
            type(tracking, mapOf(R.id.order_tracking_order_number to "ORD999999", R.id.order_tracking_postcode to "BS1 4DJ"))
            tracking.findViewById<View>(R.id.find_my_order_button).performClick()
            // The order page's answer, shown while its message's snackbar stands (shorter than a settle).
            repeat(25) {
                if (tracking.findViewById<View>(R.id.snackbar_text) == null) Thread.sleep(200).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
            }
            show("unknown order", tracking)
        }
        var club: Activity? = null
        step("the loyalty club") {
            club = moreRow("Loyalty club", "loyalty club")
        }
        step("joining the loyalty club") {
            val screen = checkNotNull(club) { "no loyalty club" }
            tap(screen.window.decorView, R.id.jdx_unlimited_create_account)
            show("loyalty join", screen)
            // The customer's own details; the postcode typed for the look-up, the address by hand.
            type(screen, mapOf(R.id.jdx_first_name_edit_text to "Jo", R.id.jdx_email_edit_text to "jo.joiner@example.com",
                R.id.jdx_phone_number_edit_text to "07700900127", R.id.jdx_date_of_birth_edittext to "15/06/1990",
                R.id.jdx_new_password to "secret-9a", R.id.jdx_new_password_verify to "secret-9a", R.id.lookup_postcode_edit_text to "LS1 5HD"))
            tap(screen.window.decorView, R.id.enter_address_manually_button)
            type(screen, mapOf(R.id.address_line1_edit_text to "2 Park Row", R.id.town_edit_text to "Leeds", R.id.postcode_edit_text to "LS1 5HD"))
            // Once with the last name left empty: the form says so and creates nothing.
            tap(screen.window.decorView, R.id.jdx_create_account)
            show("loyalty join with an empty field", screen)
            type(screen, mapOf(R.id.jdx_last_name_edit_text to "Joiner"))
            tap(screen.window.decorView, R.id.jdx_create_account)
            show("loyalty membership", screen)
            tap(screen.window.decorView, R.id.jdx_unlimited_add_to_bag)
            show("loyalty membership in the basket", screen)
        }
        step("paying for the membership") {
            // The main screen's basket; one of the stand-in's gift cards, its PIN asked by a dialog.
            tab(R.id.menu_home)
            main.findViewById<View>(R.id.menu_basket).performClick()
            val basket = checkNotNull(showStarted(main, "basket with the membership")) { "the basket opens no screen" }
            addGiftCard(basket, "6330000000000002", "5678", "PIN for the membership's gift card")
            tap(basket.window.decorView, R.id.basket_continue)
            // A basket that went through checkout before keeps its delivery and addresses; else
            // delivery to the postcode by its first method, the member's saved address, billing as delivery.
            if (!basket.findViewById<View>(R.id.order_details_delivery_method_closed_name).isShown) {
                type(basket, mapOf(R.id.order_details_store_lookup_postcode to "LS1 5HD"))
                tap(basket.window.decorView, R.id.order_details_store_location_button)
                row(basket.findViewById(R.id.delivery_options_list), 0).performClick()
                tap(basket.window.decorView, R.id.order_details_delivery_options_continue_button)
                // The signed-in member's address step lists their saved addresses (the one they joined with): picked, it fills the form.
                basket.findViewById<Spinner>(R.id.delivery_address_spinner).setSelection(1)
                settle()
                tap(basket.window.decorView, R.id.address_continue_button)
                basket.findViewById<View>(R.id.layout_billing_address).findViewById<View>(R.id.large_address_continue_button).performClick()
                settle()
            }
            show("membership checkout", basket)
            // The gift card covers the basket: the payment step's continue pays with it.
            tap(basket.window.decorView, R.id.payment_chooser_continue_button)
            show("membership order confirmation", basket)
        }
        step("the loyalty card and benefits") {
            val card = openLink(main, "loyalty", "loyalty card")
            tap(card.window.decorView, R.id.jdx_unlimited_about)
            show("loyalty benefits", card)
            card.onBackPressed()
            settle()
            // The club's log out, so that the Account tab signs in another customer.
            tap(card.window.decorView, R.id.jdx_unlimited_log_out)
        }
        var orders: Activity? = null
        step("a customer of the shop signed in on the Account tab") {
            // A customer of the stand-in server, with three addresses and a past order.
            val shop = ShopServer.start().shop
            val customer = shop.register(JsonParser.parseString("""{"email":"ada.walker@example.com","password":"secret-8a",
                "firstName":"Ada","lastName":"Walker","addresses":[
                {"firstName":"Ada","lastName":"Walker","address1":"1 Quay Street","town":"Bristol","postcode":"BS1 4DJ","country":"GB","isPrimaryAddress":true},
                {"firstName":"Ada","lastName":"Walker","address1":"2 Park Row","town":"Leeds","postcode":"LS1 5HD","country":"GB"},
                {"firstName":"Ada","lastName":"Walker","address1":"3 Mill Lane","town":"Hull","postcode":"HU1 1AA","country":"GB"}]}""").asJsonObject)
            val sku = shop.products.values.first().sizes.first().sku
            shop.placeOrder(shop.createCart("gb", JsonParser.parseString("""{"contents":[{"SKU":"$sku","quantity":1}],
                "customer":{"ID":"${customer.id}"},"deliveryMethodID":"NDD","deliveryAddress":${customer.addresses[0]}}""").asJsonObject), "CARD")
            tab(R.id.menu_account)
            // Register makes an account, which its Log out signs out again.
            register("wren.register@example.com")
            show("account created", main)
            shadowOf(main).clickMenuItem(R.id.menu_logout)
            settle()
            // The sign-in screen's Forgot password shows its reset form.
            tap(main.window.decorView, R.id.customer_login_forgotten_password_button)
            show("sign-in with the reset form", main)
            type(main, mapOf(R.id.customer_login_email_address_value to customer.email, R.id.customer_login_password_value to customer.password))
            tap(main.window.decorView, R.id.customer_login_login_button)
            show("account of a customer", main)
        }
        fun myOrders(name: String) {
            main.findViewById<View>(R.id.cardView_my_orders).performClick()
            orders = checkNotNull(showStarted(main, "my orders$name")) { "My orders opens no screen" }
            row(orders!!.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.container).performClick()
            settle()
            show("order details$name", orders!!)
        }
        step("my orders") { myOrders("") }
        step("my orders after the access token expired") {
            ShopServer.start().shop.expireAccessTokens()
            orders?.finish()
            myOrders(" after the token expired")
        }
        step("the address manager") {
            tap(main.window.decorView, R.id.address_card_edit)
            show("addresses", main)
            val list = main.findViewById<RecyclerView>(R.id.address_manager_list)
            row(list, 1).findViewById<View>(R.id.address_card_selection).performClick()
            settle()
            show("addresses, the second made primary", main)
            val primary = rows(list).single { it.findViewById<RadioButton>(R.id.address_card_selection).isChecked }
            println("Primary address: " + primary.findViewById<TextView>(R.id.address_card_delivery_address_text).text.lines().first())
            row(list, 0).findViewById<View>(R.id.address_manager_address_delete_button).performClick()
            val dialog = checkNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) { "the delete asks nothing" }
            show("delete an address", main, dialog.window!!.decorView)
            (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            settle()
            show("addresses after a delete", main)
            // Its add button: the address edit screen, an address typed by hand, dragged up to its Continue, which saves it.
            tap(main.window.decorView, R.id.address_manager_add_address_button)
            val edit = generateSequence(main.findViewById<View>(R.id.address_card_view).parent) { it.parent }.first { it is ScrollView } as View
            edit.findViewById<View>(R.id.delivery_address_predictive_input_manual_button)?.takeIf { it.isShown }?.performClick()
            mapOf(R.id.address_input_address_1 to "4 Mill Lane", R.id.address_input_town to "Hull", R.id.address_input_postcode to "HU1 1AB")
                .forEach { (id, text) -> edit.findViewById<TextView>(id).text = text }
            val save = edit.findViewById<View>(R.id.address_continue_button)
            dragTo(main, edit, save)
            show("address edit at its continue", main)
            tap(save, save.id)
            show("addresses after an add", main)
        }
        step("the nearest stores") {
            val screen = checkNotNull(finder) { "no store finder" }
            checkNotNull(screen.findViewById<TabLayout>(R.id.tabs).getTabAt(1)) { "the store finder has no second tab" }.view.performClick()
            answerPermissions(screen, allow = false) // the store finder's request on opening
            settle()
            show("nearest stores", screen)
            val asked = shadowOf(screen).lastRequestedPermission
            screen.findViewById<View>(R.id.nearest_stores_button).performClick()
            check(shadowOf(screen).lastRequestedPermission !== asked) { "the Nearest tab's button asks for no location" }
            answerPermissions(screen, allow = true)
            settle()
            show("nearest stores from the device", screen)
        }
        step("a store's details") {
            val screen = checkNotNull(finder) { "no store finder" }
            row(screen.findViewById(R.id.nearest_stores_recycler_view), 0).performClick()
            checkNotNull(showStarted(screen, "store details")) { "the nearest store's row opens no screen" }
        }
        var instore: Activity? = null
        var scanned: Activity? = null
        step("in-store mode's store home") {
            val screen = moreRow("In-store mode", "in-store mode")
            instore = screen
            screen.findViewById<View>(R.id.instore_mode_enabled_switch).performClick()
            settle()
            show("in-store tutorial", screen)
            // The tutorial's button: Next on each page, Done on the last, which opens the store selector.
            while (screen.findViewById<View>(R.id.instore_tutorial_next_button)?.isShown == true) {
                screen.findViewById<View>(R.id.instore_tutorial_next_button).performClick()
                settle()
            }
            show("store selector", screen)
            row(screen.findViewById(R.id.store_selector_list_recycler_view), 0).performClick()
            settle()
            show("in-store wifi offer", screen)
            screen.findViewById<View>(R.id.agree_and_connect).performClick()
            val dialog = checkNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) { "connecting asks nothing" }
            show("in-store wifi question", screen, dialog.window!!.decorView)
            (dialog as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            settle()
            // The device joins the network that the app suggested, as a phone does.
            val wifi = screen.getSystemService(WifiManager::class.java)
            val joined = ShadowWifiInfo.newInstance()
            shadowOf(joined).setSSID(checkNotNull(wifi.networkSuggestions.firstOrNull()) { "the app suggests no network" }.ssid)
            shadowOf(joined).setSupplicantState(SupplicantState.COMPLETED)
            shadowOf(wifi).setConnectionInfo(joined)
            settle()
            show("store home", screen)
        }
        step("a scanned barcode") {
            val screen = checkNotNull(instore) { "no store home" } as FragmentActivity
            val home = checkNotNull(screen.supportFragmentManager.fragments.lastOrNull()?.view?.let {
                DataBindingUtil.getBinding<StoreHomeFragmentBinding>(it) }) { "in-store mode shows no store home" }
            // The scan button: the first time it asks for the camera ("allow"), and is tapped again.
            // The stand-in scanner has no camera: the start hands its answer back as Scan Kit returns it.
            fun scan(barcode: String) {
                val asked = shadowOf(screen).lastRequestedPermission
                home.divider6.performClick()
                if (shadowOf(screen).lastRequestedPermission !== asked) {
                    answerPermissions(screen, allow = true)
                    home.divider6.performClick()
                }
                shadowOf(screen).callOnActivityResult(5, Activity.RESULT_OK,
                    Intent().putExtra(ScanUtil.RESULT, HmsScan(barcode, HmsScanBase.EAN13_SCAN_TYPE)))
                settle()
            }
            scan("5000000000000") // a barcode that matches nothing
            val dialog = checkNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) { "an unknown barcode shows nothing" }
            show("unknown barcode", screen, dialog.window!!.decorView)
            dialog.findViewById<View>(R.id.cancel_button).performClick()
            scan(ShopServer.start().shop.products.values.first().sizes.first().barcode)
            scanned = checkNotNull(showStarted(screen, "scanned product")) { "the scanned barcode opens no product" }
        }
        step("a try-on request") {
            val page = checkNotNull(scanned) { "no scanned product" }
            firstSize(page.findViewById(R.id.chip_cloud)).performClick()
            page.findViewById<View>(R.id.request_try_on).performClick()
            settle()
            showStarted(page, "try-on requested")
            val screen = checkNotNull(instore) { "no store home" } as FragmentActivity
            DataBindingUtil.getBinding<StoreHomeFragmentBinding>(screen.supportFragmentManager.fragments.last().requireView())!!
                .divider5.performClick()
            checkNotNull(showStarted(screen, "store home's try-on requests")) { "the store home's requests open no screen" }
        }
        step("the open-source licences") {
            val settings = moreRow("Settings", "settings")
            val list = settings.findViewById<ListView>(R.id.settings_list)
            list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0))
            settle()
            show("open-source licences", settings)
        }
        // The app's link to a product number that the shop doesn't hold: the product page's answer.
        step("an unknown product's link") { openLink(main, "999999", "unknown product", "PRODUCT") }
    }

    /** The first product row of a product list screen. */
    private fun firstProduct(list: Activity): View =
        checkNotNull(rows(list.findViewById(R.id.product_list_grid_view))
            .firstOrNull { it.findViewById<TextView>(R.id.product_list_item_name) != null }) { "the product list shows no product" }

    /** The first size that [sizes] (a product page's or a size dialog's) lets the user choose. */
    private fun firstSize(sizes: ViewGroup): View =
        checkNotNull((0 until sizes.childCount).map { sizes.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() }) { "no size to choose" }

    /** The mini basket that [page] shows after an add, shown as [name]; its checkout button's screen, shown as [basket]. */
    private fun checkoutFromMiniBasket(page: Activity, name: String, basket: String): Activity {
        val miniBasket = checkNotNull((page as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().lastOrNull()) { "adding the size opens no mini basket" }.requireDialog()
        show(name, page, miniBasket.window!!.decorView)
        miniBasket.findViewById<View>(R.id.mini_basket_checkout_button).performClick()
        return checkNotNull(showStarted(page, basket)) { "the mini basket's checkout opens no screen" }
    }

    /** Types each text into the field of [screen] that its id names. */
    private fun type(screen: Activity, texts: Map<Int, String>) = texts.forEach { (id, text) ->
        checkNotNull(screen.findViewById<TextView>(id)) { "the screen shows no ${screen.resources.getResourceEntryName(id)}" }.text = text
    }

    /** The row that [list] shows whose view [textId] shows [text]. */
    private fun rowWith(list: RecyclerView, textId: Int, text: String): View =
        checkNotNull(rows(list).firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == text }) {
            "${list.resources.getResourceEntryName(list.id)} shows no $text"
        }

    /**
     * The app's own link to a [type] (CUSTOM unless named) [target] (AppBootLoaderDefault's form: a path of /applink with its
     * type and target) sent to MainActivity; the screen that it opens, shown as [name] (MainActivity may
     * hand the link on to itself first, with the link's action).
     */
    private fun openLink(main: Activity, target: String, name: String, type: String = "CUSTOM"): Activity {
        val link = Uri.parse("/applink").buildUpon().appendQueryParameter("type", type).appendQueryParameter("target", target).build()
        var screen: Activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link, main, MainActivity::class.java)).setup().get()
        settle()
        do screen = checkNotNull(showStarted(screen, name)) { "the link $link opens no screen" } while (screen is MainActivity)
        return screen
    }

    /** The gift card PIN dialog that [screen] shows: [pin] typed, the dialog shown as [name], then its confirm. */
    private fun enterPin(screen: Activity, pin: String, name: String) {
        val dialog = checkNotNull((screen as FragmentActivity).supportFragmentManager.findFragmentByTag("GiftCardPin") as DialogFragment?) {
            "no PIN dialog"
        }.requireDialog()
        dialog.findViewById<TextView>(R.id.gift_card_pin).text = pin
        show(name, screen, dialog.window!!.decorView)
        dialog.findViewById<View>(R.id.gift_card_pin_confirm).performClick()
    }

    /** The basket's gift card field given [card], its add button, and the PIN dialog answered with [pin] (shown as [name]). */
    private fun addGiftCard(basket: Activity, card: String, pin: String, name: String) {
        type(basket, mapOf(R.id.basket_detail_gift_card to card))
        tap(basket.window.decorView, R.id.basket_detail_gift_card_button)
        enterPin(basket, pin, name)
        settle()
    }

    /** Taps the view of that id in [screen] and lets the screen settle. */
    private fun tap(screen: View, id: Int) {
        checkNotNull(screen.findViewById<View>(id)) { "the screen shows no ${screen.resources.getResourceEntryName(id)}" }.performClick()
        settle()
    }

    /** The rows that [list] shows. */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    /** One step of the walk; where it fails, says why and the walk goes on. */
    private fun step(name: String, block: () -> Unit) = try {
        block()
    } catch (e: Throwable) {
        println("Step '$name' fails: ${generateSequence(e) { it.cause }.last()}")
    }

    /** The row at [position] of [list], as the list shows it. */
    private fun row(list: RecyclerView, position: Int): View = checkNotNull(list.findViewHolderForAdapterPosition(position)) {
        "${list.resources.getResourceEntryName(list.id)} shows no row $position (${list.adapter?.itemCount ?: 0} rows)"
    }.itemView

    /**
     * The screen that [activity] (or the app) started last, if any, opened on its intent and shown
     * as [name] (the activity's own name by default); earlier starts are dropped.
     */
    private fun showStarted(activity: Activity, name: String? = null): Activity? {
        val next = shadowOf(activity).nextStartedActivity ?: return null
        while (shadowOf(activity).nextStartedActivity != null) continue
        val started = Class.forName(next.component?.className ?: return null).asSubclass(Activity::class.java)
        val screen = Robolectric.buildActivity(started, next).setup().get()
        settle()
        show(name ?: started.simpleName, screen)
        return screen
    }

    private fun show(name: String, activity: Activity, root: View = activity.window.decorView) {
        println("Screen '$name' (${activity.javaClass.simpleName}):")
        print(root, 1)
        // A dialog that the screen shows (such as the update prompt) has a window of its own.
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.mapNotNull { it.dialog?.window }?.forEach { println("  Dialog:"); print(it.decorView, 2) }
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/${name.replace(' ', '-')}.png").apply { parentFile.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.path}")
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) try {
            " #" + view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) { "" } else ""
        // A text field shows its text, else its hint, and any error it answers with.
        val text = (view as? TextView)?.let { field ->
            (field.text.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: field.hint?.let { " (hint \"$it\")" } ?: "") +
                (field.error?.let { " (error \"$it\")" } ?: "")
        } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}

/**
 * Opens each activity of the manifest on its own, as an intent without extras opens it: [opened]
 * sees each that opens, [failed] each that throws, with what it threw.
 */
fun openEachActivity(opened: (String, Activity) -> Unit, failed: (String, Throwable) -> Unit) {
    val app = RuntimeEnvironment.getApplication()
    for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!) {
        val screen = try {
            Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity::class.java)).setup().get()
        } catch (e: Throwable) {
            failed(info.name, e)
            continue
        }
        opened(info.name, screen)
    }
}

/**
 * The user's answer to the permission request that [activity] made last, if any: "allow" grants
 * it, as the system does, and the activity gets the result. Returns the request answered.
 */
fun answerPermissions(activity: Activity, allow: Boolean): Any? {
    val request = shadowOf(activity).lastRequestedPermission ?: return null
    // Precise location allowed brings the approximate one with it, as Android's location dialog grants them.
    val coarse = Manifest.permission.ACCESS_COARSE_LOCATION.takeIf { Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions }
    if (allow) shadowOf(activity.application).grantPermissions(*request.requestedPermissions, *listOfNotNull(coarse).toTypedArray())
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        IntArray(request.requestedPermissions.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
    return request
}

/**
 * A user's finger on [view] of [activity]'s screen, from the view's foot dragged up by [distance] pixels
 * and held still before it lifts: the screen scrolls by the drag (less the touch slop) and flings no further.
 */
fun dragUp(activity: Activity, view: View, distance: Int) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val from = at[1] + view.height - 1f
    val down = SystemClock.uptimeMillis()
    fun touch(action: Int, y: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).let {
        activity.window.decorView.dispatchTouchEvent(it)
        it.recycle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
    touch(MotionEvent.ACTION_DOWN, from)
    for (step in 1..10) touch(MotionEvent.ACTION_MOVE, from - distance * step / 10f)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    touch(MotionEvent.ACTION_MOVE, from - distance)
    touch(MotionEvent.ACTION_UP, from - distance)
}

/** A user's drags up [list] on [activity]'s screen until it shows its end. */
fun dragToEnd(activity: Activity, list: RecyclerView) {
    var drags = 0
    while (list.canScrollVertically(1) && drags++ < 100) dragUp(activity, list, list.height * 3 / 4)
}

/** A user's drags up [scroll] on [activity]'s screen until [view] shows down to its foot, or the scroll ends. */
fun dragTo(activity: Activity, scroll: View, view: View) {
    fun foot(of: View) = IntArray(2).also { of.getLocationInWindow(it) }[1] + of.height
    var drags = 0
    while (foot(view) > foot(scroll) && scroll.canScrollVertically(1) && drags++ < 20) dragUp(activity, scroll, scroll.height / 2)
}

/**
 * The screens load from the stand-in server on background threads: give their answers time to
 * come back to the main looper (and the main looper's delayed work its time) before a screen is shown.
 */
fun settle() {
    repeat(25) {
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
}

/**
 * A first launch, as a user makes it: the launcher activity (MainActivity) sends a first start to
 * onboarding; on each onboarding page the user presses its primary button (on a page that lists
 * countries, after picking the first; on the account page, "continue as guest"), and answers each
 * permission request that it makes ("don't allow"). Onboarding ends with its result to MainActivity, which restarts the app: it starts its
 * launcher task afresh and ends the process with Runtime.exit(0), so that the new task starts in a
 * new process. Robolectric's host is this JVM: while MainActivity takes that result, the start
 * refuses the exit ([ExitRefusal]) and then starts the activity that MainActivity asked for, as the
 * system would in the new process (the activities of the ended process are dropped, as a killed
 * process's are). Returns that new MainActivity, settled; [show] sees each screen on the way.
 */
object FirstLaunch {
    fun run(show: (String, Activity) -> Unit = { _, _ -> }): MainActivity {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        show("main", first)
        val onboardingIntent = shadowOf(first).peekNextStartedActivityForResult()?.intent
            ?: return first
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, onboardingIntent).setup().get()
        settle()
        var page = 1
        var answered: Any? = null
        while (!onboarding.isFinishing) {
            show("onboarding $page", onboarding)
            val content = currentPage(onboarding)
            content.findViewById<RecyclerView>(R.id.countries_recycler_view)
                ?.takeIf { it.isShown && it.childCount > 0 }?.getChildAt(0)?.performClick()
            // The account page's primary button (create an account) opens sign-in after the
            // restart; the start continues as a guest there, to the home feed.
            val button = content.findViewById<View>(R.id.onboarding_secondary_button)?.takeIf { it.isShown }
                ?: content.findViewById<View>(R.id.onboarding_primary_button)
                ?: content.findViewById(R.id.confirm_button)
            check(button != null && button.isEnabled) { "onboarding page $page has no primary button to press" }
            button.performClick()
            shadowOf(onboarding).lastRequestedPermission?.takeIf { it !== answered }?.let {
                answered = answerPermissions(onboarding, allow = false)
            }
            settle()
            page++
        }
        val result = shadowOf(onboarding)
        val restarted = ExitRefusal.during {
            shadowOf(first).receiveResult(onboardingIntent, result.resultCode, result.resultIntent)
        }
        val restart = shadowOf(first).nextStartedActivity
        if (!restarted || restart == null) return first
        val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        settle()
        show("main after onboarding", main)
        return main
    }

    /** The page that the onboarding pager shows (its fragment's view). */
    private fun currentPage(onboarding: OnboardingActivity): View {
        val pager = onboarding.findViewById<ViewPager2>(R.id.onboarding_pager)
        val itemId = pager.adapter!!.getItemId(pager.currentItem)
        return onboarding.supportFragmentManager.findFragmentByTag("f$itemId")!!.requireView()
    }
}

/** Refuses Runtime.exit while [during] runs [block]; says whether an exit was refused. */
private object ExitRefusal : SecurityManager() {
    private class Refused : SecurityException("Runtime.exit refused by the start")

    override fun checkPermission(perm: Permission) {}
    override fun checkPermission(perm: Permission, context: Any?) {}
    override fun checkExit(status: Int) = throw Refused()

    @Suppress("DEPRECATION")
    fun during(block: () -> Unit): Boolean {
        System.setSecurityManager(this)
        try {
            block()
        } catch (e: Throwable) {
            if (generateSequence(e) { it.cause }.none { it is Refused }) throw e
            return true
        } finally {
            System.setSecurityManager(null)
        }
        return false
    }
}
