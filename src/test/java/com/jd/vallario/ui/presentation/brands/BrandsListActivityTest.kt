/*
 * Exercises the brands list by three routes. The first opens it from the more menu through the
 * main screen against the local shop server. The second builds the brands activity alone and uses
 * its search field. The third calls BrandsListViewModel directly with a repository that always
 * fails offline. The screen tests poll the main looper until the wanted rows appear, because the
 * lists fill asynchronously; the view-model test idles the looper once.
 */
package com.jd.vallario.ui.presentation.brands

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppTracker
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.fragment
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.moremenu.moreMenuRow
import com.jd.vallario.ui.productListing.productListRows
import com.jd.vallario.ui.rows
import com.jd.vallario.ui.startMain
import com.jd.vallario.ui.started
import com.vallario.domain.common.Result
import com.vallario.domain.entities.brands.Brand
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.repositories.BrandsListRepository
import com.vallario.domain.usecase.brands.DefaultGetBrandsUseCase
import com.vallario.domain.usecase.brands.DefaultSearchBrandsUseCase
import errors.ErrorReporter
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrandsListActivityTest {

    /**
     * The more menu's Brands row (the app's link target "brands") opens the A-Z brands list on the main screen with the
     * server's brands; a brand opens the main screen on the product list of that brand.
     */
    @Test
    fun theMoreMenusBrandsRowListsTheBrandsAToZAndABrandOpensItsProducts() {
        moreMenuRow("Brands").second.performClick()
        // The lookups are null-safe, so the polling can run before the brands fragment or its view
        // exists.
        val brands = { main: MainActivity -> rows(main.fragment<BrandsListFragment>()?.view?.findViewById<RecyclerView>(R.id.recViewBrandsList)) }
        // The tapped row starts an intent whose action must be "brands", and the main screen is
        // then launched with that intent.
        val main = startMain(started(MainActivity::class.java.name).also { assertEquals("brands", it.action) }) { brands(it).isNotEmpty() }
        val rows = brands(main)
        // The server's brands arrive in A-Z order, so rows[1] is Keel.
        assertEquals(listOf("Gift Card", "Keel", "Lumo", "Northpeak", "Strider"), rows.map { it.findViewById<TextView>(R.id.name_text).text.toString() })
        rows[1].findViewById<View>(R.id.brand_item).performClick()

        // Tapping Keel starts the main activity with the product-list deep-link action and the
        // brand name in the "search" extra.
        val opened = started(MainActivity::class.java.name)
        assertEquals("action_deep_link_plp" to "Keel", opened.action to opened.getStringExtra("search"))
        // The list is polled until it holds exactly Keel's two products.
        val list = startMain(opened) { productListRows(it) == listOf("Keel Court Low", "Keel Crossbody Bag") }
        assertEquals(listOf("Keel Court Low", "Keel Crossbody Bag"), productListRows(list))
    }

    /** On the brands screen, the first letter typed into the search filters the list. */
    @Test
    fun theFirstLetterTypedFiltersTheBrands() {
        // The activity loads its brands from the local shop server, so the server is started
        // before the activity is built.
        ShopServer.start()
        val activity = Robolectric.buildActivity(BrandsListActivity::class.java).setup().get()
        val names = { rows(activity.findViewById(R.id.recViewBrandsList)).map { it.findViewById<TextView>(R.id.name_text).text.toString() } }
        idleMainLooperUntil { names().isNotEmpty() }
        // The SearchView is the toolbar menu item's action view. setQuery with submit false only
        // changes the text, and the list filters on that change.
        val search = activity.findViewById<Toolbar>(R.id.brandListToolbar).menu.findItem(R.id.action_search).actionView as SearchView
        search.setQuery("k", false)
        // With "k" the list keeps Keel and Northpeak but drops Strider, Lumo and Gift Card, so the
        // filter matches the letter anywhere in a name, ignoring case.
        idleMainLooperUntil { names() == listOf("Keel", "Northpeak") }
        assertEquals(listOf("Keel", "Northpeak"), names())
    }

    /** A brand search made offline, with no brands fetched yet, shows the offline message. */
    @Test
    fun aSearchMadeOfflineShowsTheOfflineMessage() {
        // Both use cases read from this repository, which always fails with NoNetworkException, so
        // the search has no fetched brands to filter.
        val brands = object : BrandsListRepository {
            override suspend fun getBrandList(): Result<List<Brand>> = Result.Error(NoNetworkException())
        }
        // The tracker proxy answers every call with null.
        val tracker = Proxy.newProxyInstance(AppTracker::class.java.classLoader, arrayOf(AppTracker::class.java)) { _, _, _ -> null } as AppTracker
        ErrorReporter.setHandler { _, _ -> } // error reports go to Crashlytics, which has no FirebaseApp here
        val viewModel = BrandsListViewModel(DefaultGetBrandsUseCase(brands), DefaultSearchBrandsUseCase(brands), tracker)
        // The search is made before any brand list has been fetched, and the offline error still
        // reaches errorMessageResId as check_internet.
        viewModel.searchBrandsList("ke")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.string.check_internet, viewModel.errorMessageResId.value)
    }
}
