package com.jd.vallario.ui.presentation.brands

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.fragment
import com.jd.vallario.ui.moremenu.moreMenuRow
import com.jd.vallario.ui.productListing.productListRows
import com.jd.vallario.ui.rows
import com.jd.vallario.ui.startMain
import com.jd.vallario.ui.started
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrandsListActivityTest {

    /**
     * The more menu's Brands row (the app's link target "brands") opens the A-Z brands list on the main screen with the
     * server's brands; a brand opens the main screen on the product list of that brand.
     */
    @Test
    fun theMoreMenusBrandsRowListsTheBrandsAToZAndABrandOpensItsProducts() {
        moreMenuRow("Brands").second.performClick()
        val brands = { main: MainActivity -> rows(main.fragment<BrandsListFragment>()?.view?.findViewById<RecyclerView>(R.id.recViewBrandsList)) }
        val main = startMain(started(MainActivity::class.java.name).also { assertEquals("brands", it.action) }) { brands(it).isNotEmpty() }
        val rows = brands(main)
        assertEquals(listOf("Gift Card", "Keel", "Lumo", "Northpeak", "Strider"), rows.map { it.findViewById<TextView>(R.id.name_text).text.toString() })
        rows[1].findViewById<View>(R.id.brand_item).performClick()

        val opened = started(MainActivity::class.java.name)
        assertEquals("action_deep_link_plp" to "Keel", opened.action to opened.getStringExtra("search"))
        val list = startMain(opened) { productListRows(it) == listOf("Keel Court Low", "Keel Crossbody Bag") }
        assertEquals(listOf("Keel Court Low", "Keel Crossbody Bag"), productListRows(list))
    }
}
