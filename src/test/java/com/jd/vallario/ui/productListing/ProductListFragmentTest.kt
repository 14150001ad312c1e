package com.jd.vallario.ui.productListing

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.rows
import com.jd.vallario.ui.startMain
import com.jd.vallario.ui.texts
import com.jd.vallario.launcher.dragToEnd
import com.jd.vallario.ui.onboarding.OnboardingUtils
import com.jd.vallario.ui.productListing.refine.FacetValuesAdapter
import com.jd.vallario.ui.productListing.refine.RefineFragment
import com.vallario.domain.entities.productlist.Value
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProductListFragmentTest {

    /**
     * A category's product list, opened as the app's links open it: the shop's current sort stands,
     * another option re-sorts, and a brand chosen in the refine drawer narrows the list.
     */
    @Test
    fun aCategorysListSortsAndFiltersByBrand() {
        ShopServer.start()
        val app = RuntimeEnvironment.getApplication()
        OnboardingUtils.setOnboardingComplete(app)
        val intent = Intent(app, MainActivity::class.java).setAction("action_deep_link_plp").putExtra("target", "men/footwear")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val fragment = { find(main.supportFragmentManager) }
        val rows = { productListRows(main) }

        idleMainLooperUntil { rows() == listOf("Strider Runner 2", "Keel Court Low") }
        assertEquals(listOf("Strider Runner 2", "Keel Court Low"), rows())

        fragment()!!.requireView().findViewById<Spinner>(R.id.sort_spinner).setSelection(1)
        idleMainLooperUntil { rows() == listOf("Keel Court Low", "Strider Runner 2") }
        assertEquals(listOf("Keel Court Low", "Strider Runner 2"), rows())

        fragment()!!.requireView().findViewById<View>(R.id.filter_button).performClick()
        idleMainLooperUntil { fragment()!!.childFragmentManager.fragments.any { it is RefineFragment && it.view != null } }
        val refine = fragment()!!.childFragmentManager.fragments.single { it is RefineFragment }
        // The refine screen's brand facet lists its values as child rows, each with a check box.
        val facets = com.jd.vallario.ui.rows(refine.requireView().findViewById(R.id.avaiable_facet_list))
        val brand = facets.single { it.findViewById<TextView>(R.id.filter_category_name).text == "Brand" }
        val keel = com.jd.vallario.ui.rows(brand.findViewById(R.id.category_container)).single { it.findViewById<TextView>(R.id.value_name).text.startsWith("Keel") }
        // Laid out, a row shows its value's name beside its check box, which has no words of its own.
        keel.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        keel.layout(0, 0, keel.measuredWidth, keel.measuredHeight)
        val box = keel.findViewById<CheckBox>(R.id.checkbox)
        val name = keel.findViewById<TextView>(R.id.value_name)
        assertEquals("Keel (1)", name.text.toString())
        assertTrue(box.text.isEmpty() && name.left >= box.right && name.top < box.bottom)
        box.isChecked = true
        // The drawer lays out its facets and, within its height, its Apply button (a divider of no fixed height took all of it).
        val drawer = refine.requireView() as ViewGroup
        val apply = drawer.findViewById<View>(R.id.refine_list_apply_button)
        val applyAt = Rect().also { apply.getDrawingRect(it); drawer.offsetDescendantRectToMyCoords(apply, it) }
        assertTrue(drawer.findViewById<View>(R.id.scrollView).height > 0 && applyAt.height() > 0 && applyAt.bottom <= drawer.height)
        apply.performClick()
        idleMainLooperUntil { rows() == listOf("Keel Court Low") }
        assertEquals(listOf("Keel Court Low"), rows())
        // The drawer's chips name the chosen brand alone.
        val chips = { texts(refine.requireView().findViewById(R.id.selected_facet_list)) }
        idleMainLooperUntil { chips().isNotEmpty() }
        assertEquals(listOf("Brand: Keel"), chips())
    }

    /**
     * A category of more than a page, on the default screen: the user's drags to the end of the list
     * bring its next page, whose product the list then shows at its end.
     */
    @Test
    fun draggingToTheEndLoadsTheNextPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction("action_deep_link_plp").putExtra("target", "men/socks")
        val main = startMain(intent) { productListRows(it)?.size == 24 }
        assertEquals((1..24).map { "Lumo Sport Sock $it" }, productListRows(main))
        // The header gives the category's number of products, not the page's.
        assertEquals("25 results", find(main.supportFragmentManager)!!.requireView().findViewById<TextView>(R.id.product_list_summary_results).text.toString())

        val list = find(main.supportFragmentManager)!!.requireView().findViewById<RecyclerView>(R.id.product_list_grid_view)
        dragToEnd(main, list)
        idleMainLooperUntil { productListRows(main)?.size == 25 }
        assertEquals((1..25).map { "Lumo Sport Sock $it" }, productListRows(main))
        dragToEnd(main, list)
        assertTrue(texts(list).contains("Lumo Sport Sock 25"))
    }

    /** A basket count that arrives while the list shows (as after an add) shows on the toolbar's basket. */
    @Test
    fun aBasketCountShowsOnTheToolbarsBasket() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction("action_deep_link_plp").putExtra("target", "men/footwear")
        val main = startMain(intent) { productListRows(it)?.size == 2 }
        find(main.supportFragmentManager)!!.updateCartIcon(2)
        val basket = main.findViewById<Toolbar>(R.id.main_toolbar).menu.findItem(R.id.menu_basket).actionView
        assertEquals("2", basket?.findViewById<TextView>(R.id.basket_menu)?.text?.toString())
    }

    /** A refine row rebound to another value, as scrolling recycles it, leaves the value it showed chosen. */
    @Test
    fun aReboundRefineRowKeepsTheEarlierValueChosen() {
        val values = listOf(Value("Keel", "Keel", true), Value("Strider", "Strider"))
        val adapter = FacetValuesAdapter(false, values)
        val row = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        assertEquals(listOf(true, false), values.map { it.selected })
    }
}

private fun find(manager: FragmentManager): ProductListFragment? =
    manager.fragments.firstNotNullOfOrNull { it as? ProductListFragment ?: find(it.childFragmentManager) }

/** The names that the activity's product list shows in its rows (the first row is the banner). */
fun productListRows(activity: FragmentActivity): List<String>? {
    val list = find(activity.supportFragmentManager)?.view?.findViewById<RecyclerView>(R.id.product_list_grid_view) ?: return null
    if (list.adapter !is ProductListAdapter) return emptyList()
    return rows(list).drop(1).map { it.findViewById<TextView>(R.id.product_list_item_name).text.toString() }
}
