/*
 * Follows a customisable product from its page through CustomisationActivity back into the basket
 * under Robolectric. The page starts the customisation screen for a result, and the test builds
 * that screen from the same intent. It then validates the required print field and hands the
 * screen's result back to the page with receiveResult, which makes the page add the line. The
 * ShopServer's carts are read directly to see the print stored, and a fresh CheckoutActivity shows
 * it back from the basket.
 */
package com.jd.vallario.ui.customisation

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.checkout.CheckoutActivity
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import com.jd.vallario.ui.presentation.productdetail.miniBasket.MiniBasketBottomSheetDialogFragment
import com.jd.vallario.ui.rows
import com.jd.vallario.ui.texts
import com.jd.vallario.ui.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
     * customisation screen with the product, size and the server's print field; confirming with the
     * required field empty is answered on the field, with a name the size goes to a basket with its
     * print, which the basket shows.
     */
    @Test
    fun aCustomisableProductIsCustomisedBeforeItGoesToTheBasket() {
        val shop = ShopServer.start().shop
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java,
            Intent(app, ProductDetailActivity::class.java).putExtra("sku", "100201")).setup().get()
        val sizes = { page.findViewById<ViewGroup?>(R.id.chip_cloud) }
        // Sizes load asynchronously and the chip cloud may not exist yet, hence the null-safe
        // count.
        idleMainLooperUntil { (sizes()?.childCount ?: 0) > 0 }
        // The second chip: the screen below shows size S, and the cart line checked later is SKU
        // 100201.0002.
        sizes()!!.getChildAt(1).performClick()
        page.findViewById<TextView>(R.id.add_to_basket).performClick()
        // peek leaves the started activity queued, so the next line can still take it.
        idleMainLooperUntil { shadowOf(page).peekNextStartedActivityForResult() != null }
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(CustomisationActivity::class.java.name, started.intent.component?.className)

        val customisation = Robolectric.buildActivity(CustomisationActivity::class.java, started.intent).setup().get()
        // single() fails unless the activity hosts exactly one fragment.
        val screen = (customisation.supportFragmentManager.fragments.single() as CustomisationFragment).requireView()
        idleMainLooperUntil { screen.findViewById<TextView>(R.id.name).text.isNotEmpty() }
        assertEquals("Northpeak Fleece Hoodie", screen.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("S", screen.findViewById<TextView>(R.id.size).text.toString())
        // Exactly one text input is expected among the customisation views.
        val name = views(screen.findViewById(R.id.customisation_layout)).filterIsInstance<EditText>().single()
        assertEquals("Your name", name.hint.toString())
        screen.findViewById<TextView>(R.id.confirm_button).performClick()
        assertEquals(app.getString(R.string.dialog_customer_create_field_missing), name.error.toString())
        // With the field empty, the screen stays open instead of finishing.
        assertFalse(customisation.isFinishing)
        name.setText("SAM")
        screen.findViewById<TextView>(R.id.confirm_button).performClick()
        assertTrue(customisation.isFinishing)

        // Counts matching carts rather than checking one, and a baseline is taken next, so carts
        // left in the shop by earlier tests don't change the result.
        val printed = { shop.carts.values.count { it.lines.containsKey("100201.0002") && it.prints["100201.0002"] == "SAM" } }
        val before = printed()
        // Without this the page never sees the result, since Robolectric does not pass results
        // between activities by itself.
        shadowOf(page).receiveResult(started.intent, shadowOf(customisation).resultCode, shadowOf(customisation).resultIntent)
        idleMainLooperUntil { page.supportFragmentManager.fragments.any { it is MiniBasketBottomSheetDialogFragment } }
        assertEquals(Activity.RESULT_OK, shadowOf(customisation).resultCode)
        assertEquals(before + 1, printed())

        val basket = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val lines = { rows(basket.findViewById<RecyclerView?>(R.id.basket_products_list)).flatMap { texts(it) } }
        // The basket list fills asynchronously, so its rows' texts are polled until the print line
        // appears.
        idleMainLooperUntil { lines().contains("Name print: SAM") }
        assertTrue(lines().contains("Name print: SAM"))
    }
}
