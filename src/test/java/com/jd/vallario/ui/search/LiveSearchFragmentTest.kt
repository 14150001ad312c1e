package com.jd.vallario.ui.search

import com.jd.vallario.ui.texts
import com.jd.vallario.ui.rows
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.onboarding.OnboardingUtils
import com.jd.vallario.ui.search.adapter.LiveSearchAdapter
import com.vallario.domain.entities.livesearch.LocalisedPrice
import com.vallario.domain.entities.livesearch.ProductSearch
import com.vallario.domain.entities.price.Price
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class LiveSearchFragmentTest {

    /**
     * The main screen's search bar: focusing it shows the server's trending terms, typing shows
     * its suggested terms and products, and submitting asks the main screen for the product list.
     */
    @Test
    fun theSearchBarShowsTrendingTermsAndSuggestionsAndLeadsToTheList() {
        ShopServer.start()
        val app = RuntimeEnvironment.getApplication()
        OnboardingUtils.setOnboardingComplete(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val searchBar = main.findViewById<SearchView>(R.id.search_bar)
        // The main screen sets the bar up (its width, then its focus listener) once its home screen loads.
        idleMainLooperUntil { main.supportFragmentManager.fragments.isNotEmpty() && searchBar.maxWidth == Int.MAX_VALUE }
        val text = searchBar.findViewById<View>(androidx.appcompat.R.id.search_src_text)
        val search = { find(main.supportFragmentManager)?.view }
        val trending = { search()?.findViewById<RecyclerView>(R.id.trending_recycler)?.let { texts(it) } }
        // Focus opens the search screen once the home screen is in place: the user taps the bar until it opens.
        idleMainLooperUntil {
            if (search() == null) text.clearFocus().also { text.requestFocus() }
            !trending().isNullOrEmpty()
        }
        assertEquals(listOf("Strider", "Keel", "Northpeak", "Lumo", "Gift Card"), trending())

        searchBar.setQuery("keel", false)
        val suggestions = { search()?.findViewById<RecyclerView>(R.id.results_recycler)?.let { texts(it) } }
        idleMainLooperUntil { !suggestions().isNullOrEmpty() }
        assertTrue(suggestions().toString(), suggestions()!!.containsAll(listOf("Keel", "Keel Court Low", "Keel Crossbody Bag")))

        searchBar.setQuery("keel", true)
        idleMainLooperUntil { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("action_deep_link_plp", opened.action)
        assertEquals("keel", opened.getStringExtra("search"))
    }

    /** A suggested product's row rebound from a product on sale to one whose prices are equal shows that price alone, not struck through. */
    @Test
    fun aSuggestionRowReboundToEqualPricesShowsNoStrikeOrSalePrice() {
        val app = RuntimeEnvironment.getApplication()
        val prices = { price: String, previous: String -> LocalisedPrice(Price(price, "GBP"), Price(previous, "GBP")) }
        val products = mutableListOf(ProductSearch(name = "Keel Court Low", localisedPrice = prices("64.99", "74.99")),
            ProductSearch(name = "Keel Crossbody Bag", localisedPrice = prices("20.00", "20.00")))
        val adapter = LiveSearchAdapter(mutableListOf(), products, app, unused(), unused())
        val row = adapter.createViewHolder(FrameLayout(app), 1) as LiveSearchAdapter.ProductHolder
        adapter.bindViewHolder(row, 0)
        assertTrue(row.price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        adapter.bindViewHolder(row, 1)
        assertEquals(0 to "", (row.price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG) to row.salePrice.text.toString())
    }

    /** Interfaces whose members the adapter never calls here. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    private fun find(manager: FragmentManager): LiveSearchFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? LiveSearchFragment ?: find(it.childFragmentManager) }

    /** The texts that the list's rows show, each row bound as the list binds it. */
    private fun texts(list: RecyclerView): List<String> = rows(list).flatMap { texts(it) }.filter { it.isNotEmpty() }

}
