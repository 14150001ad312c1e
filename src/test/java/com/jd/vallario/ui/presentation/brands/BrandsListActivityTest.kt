package com.jd.vallario.ui.presentation.brands

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.onboarding.OnboardingUtils
import com.jd.vallario.ui.productListing.productListRows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrandsListActivityTest {

    /** The A-Z brands list shows the server's brands; a brand opens the main screen on the product list of that brand. */
    @Test
    fun listsTheBrandsAToZAndABrandOpensItsProducts() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(BrandsListActivity::class.java).setup().get()
        val brands = { activity.findViewById<RecyclerView?>(R.id.recViewBrandsList) }
        idleMainLooperUntil { (brands()?.childCount ?: 0) > 0 }
        val rows = (0 until brands()!!.childCount).map { brands()!!.getChildAt(it) }
        assertEquals(listOf("Gift Card", "Keel", "Lumo", "Northpeak", "Strider"), rows.map { it.findViewById<TextView>(R.id.name_text).text.toString() })
        rows[1].findViewById<View>(R.id.brand_item).performClick()

        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("action_deep_link_plp", opened.action)
        assertEquals("Keel", opened.getStringExtra("search"))

        OnboardingUtils.setOnboardingComplete(activity)
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        idleMainLooperUntil { productListRows(main) == listOf("Keel Court Low", "Keel Crossbody Bag") }
        assertEquals(listOf("Keel Court Low", "Keel Crossbody Bag"), productListRows(main))
    }
}
