package com.jd.vallario.launcher

import android.app.Activity
import android.app.AlertDialog
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServerRunListener
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.customisation.CustomisationActivity
import com.jd.vallario.ui.onboarding.OnboardingActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.security.Permission
import java.time.Duration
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
class StartScreens {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).single().activityInfo.name
        println("Launcher activity: $launcher")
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
    }

    /**
     * A user's walk through the shop's jobs, after the tabs: each step taps what the screens show
     * (or sends the app's own link) and shows the screens it reaches; a step that fails says why,
     * and the walk goes on. A screen that the app starts opens on the app's intent ([showStarted]).
     */
    private fun walk(main: MainActivity, navigation: BottomNavigationView) {
        fun tab(id: Int) = navigation.findViewById<View>(id).performClick().also { settle() }
        var list: Activity? = null
        var product: Activity? = null
        var checkout: Activity? = null
        var term: String? = null
        step("a category's product list") {
            tab(R.id.menu_shop)
            val menu = main.findViewById<RecyclerView>(R.id.left_drawer)
            row(menu, 0).performClick() // the first department opens its categories
            settle()
            row(menu, 1).performClick() // its first category asks the main screen for its list
            settle()
            list = showStarted(main, "product list")
        }
        step("a product page") {
            val first = firstProduct(checkNotNull(list) { "no product list" })
            term = first.findViewById<TextView>(R.id.product_list_item_name).text.split(' ').first()
            first.performClick()
            product = showStarted(list!!, "product page")
        }
        step("a size added to the basket") {
            val page = checkNotNull(product) { "no product page" }
            firstSize(page.findViewById(R.id.chip_cloud)).performClick()
            page.findViewById<View>(R.id.add_to_basket).performClick()
            settle()
            checkout = checkoutFromMiniBasket(page, "mini basket", "basket")
        }
        step("checkout as a guest") {
            val basket = checkNotNull(checkout) { "no basket" }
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
            row(more, rowWith(more, R.id.more_menu_item_text, "Brands")).performClick()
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
        }
        step("the store finder") {
            link(main, "storefinder", "store finder")
        }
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
                    row(menu, rowWith(menu, R.id.more_menu_item_text, department)).performClick()
                    settle()
                }
            }
            row(menu, rowWith(menu, R.id.more_menu_item_text, category)).performClick()
            settle()
            return checkNotNull(showStarted(main, name)) { "the category opens no list" }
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
        step("an account made on the Account tab") {
            tab(R.id.menu_account)
            type(main, mapOf(R.id.customer_new_firstname to "Wren", R.id.customer_new_lastname to "Start",
                R.id.customer_new_email_address to "wren.start@example.com", R.id.customer_new_phone_number to "07700900125"))
            main.findViewById<CompoundButton>(R.id.customer_login_create_account_checkbox).isChecked = true
            type(main, mapOf(R.id.customer_new_password to "Wren4Start9", R.id.customer_new_password_verify to "Wren4Start9"))
            main.findViewById<View>(R.id.customer_login_no_account_continue_button).performClick()
            settle()
            show("account signed in", main)
        }
        step("wish lists created and renamed") {
            val screen = link(main, "wishlist", "wish lists")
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
            row(lists, rowWith(lists, R.id.wishlist_list_item_name, "Holiday")).findViewById<View>(R.id.wishlist_list_item_more_button).performClick()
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
            val screen = link(main, "wishlist", "wish lists again")
            val lists = screen.findViewById<RecyclerView>(R.id.wishlist_home_recycler)
            row(lists, rowWith(lists, R.id.wishlist_list_item_name, "Trips")).performClick()
            settle()
            show("wish list Trips", screen)
        }
        step("a category of more than a page") {
            category("Men", "Men's Socks", "men's socks") // its header counts all 25 products, of which the first page shows 24
        }
    }

    /** The first product row of a product list screen. */
    private fun firstProduct(list: Activity): View {
        val rows = list.findViewById<RecyclerView>(R.id.product_list_grid_view)
        return checkNotNull((0 until (rows.adapter?.itemCount ?: 0)).map { row(rows, it) }
            .firstOrNull { it.findViewById<TextView>(R.id.product_list_item_name) != null }) { "the product list shows no product" }
    }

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

    /** The position of the row of [list] whose view [textId] shows [text]. */
    private fun rowWith(list: RecyclerView, textId: Int, text: String): Int =
        checkNotNull((0 until (list.adapter?.itemCount ?: 0)).firstOrNull { row(list, it).findViewById<TextView>(textId)?.text?.toString() == text }) {
            "${list.resources.getResourceEntryName(list.id)} shows no $text"
        }

    /**
     * The app's own link to [target] (AppBootLoaderDefault's form: a path of /applink with its type and
     * target) sent to MainActivity; the screen that it opens, shown as [name] (MainActivity may hand
     * the link on to itself first, with the link's action).
     */
    private fun link(main: Activity, target: String, name: String): Activity {
        val link = Uri.parse("/applink").buildUpon().appendQueryParameter("type", "CUSTOM").appendQueryParameter("target", target).build()
        var screen: Activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link, main, MainActivity::class.java)).setup().get()
        settle()
        do screen = checkNotNull(showStarted(screen, name)) { "the link $link opens no screen" } while (screen is MainActivity)
        return screen
    }

    /** One step of the walk; where it fails, says why and the walk goes on. */
    private fun step(name: String, block: () -> Unit) = try {
        block()
    } catch (e: Throwable) {
        println("Step '$name' fails: ${generateSequence(e) { it.cause }.last()}")
    }

    /**
     * The row at [position] of [list], as the list shows it; where the screen's layout leaves the
     * list no room to lay out its rows (the product list's), the row that its adapter makes for it.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
        val adapter = checkNotNull(list.adapter?.takeIf { it.itemCount > position }) {
            "${list.resources.getResourceEntryName(list.id)} shows no row $position (${list.adapter?.itemCount ?: 0} rows)"
        }
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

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

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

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
            shadowOf(onboarding).lastRequestedPermission?.takeIf { it !== answered }?.let { request ->
                answered = request
                onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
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
