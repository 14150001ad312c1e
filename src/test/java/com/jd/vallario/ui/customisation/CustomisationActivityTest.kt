package com.jd.vallario.ui.customisation

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomisationActivityTest {

    /**
     * A customisable product (the server's hoodie): adding a chosen size on its page opens the
     * customisation screen with the product and size; confirming there puts the size in a basket.
     */
    @Test
    fun aCustomisableProductIsCustomisedBeforeItGoesToTheBasket() {
        val shop = ShopServer.start().shop
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java,
            Intent(app, ProductDetailActivity::class.java).putExtra("sku", "100201")).setup().get()
        val sizes = { page.findViewById<ViewGroup?>(R.id.chip_cloud) }
        idleMainLooperUntil { (sizes()?.childCount ?: 0) > 0 }
        sizes()!!.getChildAt(1).performClick()
        page.findViewById<TextView>(R.id.add_to_basket).performClick()
        idleMainLooperUntil { shadowOf(page).peekNextStartedActivityForResult() != null }
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(CustomisationActivity::class.java.name, started.intent.component?.className)

        val customisation = Robolectric.buildActivity(CustomisationActivity::class.java, started.intent).setup().get()
        val screen = (customisation.supportFragmentManager.fragments.single() as CustomisationFragment).requireView()
        idleMainLooperUntil { screen.findViewById<TextView>(R.id.name).text.isNotEmpty() }
        assertEquals("Northpeak Fleece Hoodie", screen.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("S", screen.findViewById<TextView>(R.id.size).text.toString())
        screen.findViewById<TextView>(R.id.confirm_button).performClick()
        assertTrue(customisation.isFinishing)

        val inBaskets = { shop.carts.values.sumOf { it.lines["100201.0002"] ?: 0 } }
        val before = inBaskets()
        shadowOf(page).receiveResult(started.intent, shadowOf(customisation).resultCode, shadowOf(customisation).resultIntent)
        idleMainLooperUntil { inBaskets() > before }
        assertEquals(Activity.RESULT_OK, shadowOf(customisation).resultCode)
        assertEquals(before + 1, inBaskets())
    }
}
