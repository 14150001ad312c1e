package com.jd.vallario.ui.getthelook

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.customviews.viewpager.ImageViewPager
import com.jd.vallario.ui.customviews.button.InspirationTagButton
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.rows
import com.jd.vallario.ui.texts
import com.google.gson.Gson
import com.vallario.domain.entities.getthelook.InspirationTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetTheLookActivityTest {

    /**
     * The get-the-look screen, injected by the component, opens an inspiration of the stand-in
     * server: its tagged image in the pager and, once the tags are drawn, the look's products; a
     * size chosen on a product's row goes to the basket (shop the look).
     */
    @Test
    fun showsTheServersLookAndItsProductsAndShopsASize() {
        ShopServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), GetTheLookActivity::class.java)
            .putExtra("inspirationID", "strider")
        val activity = Robolectric.buildActivity(GetTheLookActivity::class.java, intent).setup().get()
        val pager = { activity.findViewById<ImageViewPager?>(R.id.get_the_look_scroller) }
        idleMainLooperUntil { (pager()?.adapter?.count ?: 0) > 0 }
        assertEquals(1, pager()!!.adapter!!.count)
        // The screen is drawn once, as the start command draws it: drawing the look's tags lists its products.
        val decor = activity.window.decorView
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))

        val list = { activity.findViewById<RecyclerView?>(R.id.get_the_look_tag_products_list) }
        idleMainLooperUntil { (list()?.childCount ?: 0) > 0 }
        assertEquals(2, list()!!.adapter!!.itemCount)
        val shown = list()!!.getChildAt(0).findViewById<TextView>(R.id.get_the_look_product_details_summary_name).text.toString()
        assertTrue(shown in setOf("Strider Runner 2", "Strider Junior Runner"))

        val shop = ShopServer.start().shop
        val sku = shop.products.values.single { it.name == shown }.sizes[0].sku
        val inBaskets = { shop.carts.values.sumOf { it.lines[sku] ?: 0 } }
        val before = inBaskets()
        // Both rows laid out: a size chosen on the second row afterwards leaves what the first row's button adds as it is.
        list()!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list()!!.layout(0, 0, 1080, 4000)
        val row = list()!!.getChildAt(0)
        row.findViewById<Spinner>(R.id.get_the_look_product_detail_size_button).setSelection(1)
        idleMainLooperUntil { row.findViewById<View>(R.id.get_the_look_product_detail_basket_button).isEnabled }
        val other = list()!!.getChildAt(1)
        other.findViewById<Spinner>(R.id.get_the_look_product_detail_size_button).setSelection(1)
        idleMainLooperUntil { other.findViewById<View>(R.id.get_the_look_product_detail_basket_button).isEnabled }
        row.findViewById<View>(R.id.get_the_look_product_detail_basket_button).performClick()
        idleMainLooperUntil { inBaskets() > before }
        assertEquals(before + 1, inBaskets())
    }

    /** A discounted product of a look shows its former price struck through and its sale price below it. */
    @Test
    fun aDiscountedProductOfALookShowsItsFormerAndItsSalePrice() {
        ShopServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), GetTheLookActivity::class.java).putExtra("inspirationID", "keel")
        val activity = Robolectric.buildActivity(GetTheLookActivity::class.java, intent).setup().get()
        idleMainLooperUntil { (activity.findViewById<ImageViewPager?>(R.id.get_the_look_scroller)?.adapter?.count ?: 0) > 0 }
        val decor = activity.window.decorView
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        val list = { activity.findViewById<RecyclerView?>(R.id.get_the_look_tag_products_list) }
        idleMainLooperUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        val row = rows(list()).single { texts(it).contains("Keel Court Low") }
        assertEquals(listOf("Keel Court Low", "£74.99", "£64.99"), texts(row).take(3))
    }

    /** An on-sale tag on a look's image shows its product's former price struck through beside the tag's price. */
    @Test
    fun anOnSaleTagShowsItsFormerPriceBesideItsPrice() {
        val tag = Gson().fromJson("""{"product":{"SKU":"100102","previousPrice":{"amount":"74.99","currency":"GBP"}},
            "content":{"text":"Keel Court Low","onSale":true,"price":{"amount":"64.99","currency":"GBP"}}}""", InspirationTag::class.java)
        val button = InspirationTagButton(RuntimeEnvironment.getApplication()).apply { initWithInspirationTag(tag, 1f) }
        assertEquals(listOf("Keel Court Low", "£74.99", "£64.99"), texts(button))
    }

    /** A collection lists its inspirations as images; a tap on one opens it with its tagged image. */
    @Test
    fun aCollectionListsItsInspirationsAndATapOpensOne() {
        ShopServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), GetTheLookActivity::class.java)
            .putExtra("inspirationCollectionID", "strider")
        val activity = Robolectric.buildActivity(GetTheLookActivity::class.java, intent).setup().get()
        val list = { activity.findViewById<RecyclerView?>(R.id.get_the_look_inspiration_list) }
        idleMainLooperUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list()!!.adapter!!.itemCount)
        list()!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list()!!.layout(0, 0, 1080, 1920)
        list()!!.getChildAt(0).performClick()
        val pager = { activity.findViewById<ImageViewPager?>(R.id.get_the_look_scroller) }
        idleMainLooperUntil { (pager()?.adapter?.count ?: 0) > 0 }
        assertEquals(1, pager()!!.adapter!!.count)
    }

    /** A look opened from a collection is shown again when the screen is recreated (as on rotation). */
    @Test
    fun aLookOpenedFromACollectionStaysOpenWhenTheScreenIsRecreated() {
        ShopServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), GetTheLookActivity::class.java)
            .putExtra("inspirationCollectionID", "strider")
        val controller = Robolectric.buildActivity(GetTheLookActivity::class.java, intent).setup()
        val list = { controller.get().findViewById<RecyclerView?>(R.id.get_the_look_inspiration_list) }
        idleMainLooperUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        list()!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list()!!.layout(0, 0, 1080, 1920)
        list()!!.getChildAt(0).performClick()
        val pager = { controller.get().findViewById<ImageViewPager?>(R.id.get_the_look_scroller) }
        idleMainLooperUntil { (pager()?.adapter?.count ?: 0) > 0 }

        controller.recreate()
        idleMainLooperUntil { (pager()?.adapter?.count ?: 0) > 0 }
        assertEquals(1, pager()!!.adapter!!.count)
    }
}
