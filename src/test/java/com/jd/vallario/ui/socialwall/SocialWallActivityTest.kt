package com.jd.vallario.ui.socialwall

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.config.FasciaConfig
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialog
import com.jd.vallario.ui.rows
import com.jd.vallario.ui.startMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SocialWallActivityTest {

    /**
     * The social wall screen shows the posts of the store's wall at the server; a post opens its
     * product's page, and its basket button offers the product's sizes, one of which goes to a basket.
     */
    @Test
    fun showsThePostsAndOpensOrShopsTheirProducts() {
        val shop = ShopServer.start().shop
        // Onboarding saves the shop's one store; the app's boot, on the main screen, then loads that
        // store's settings (the wall's story) that the wall reads.
        FasciaConfig.getInstance().saveStoreSelection("GB", RuntimeEnvironment.getApplication())
        startMain { FasciaConfig.getInstance().socialWallStoryId != null }
        val activity = Robolectric.buildActivity(SocialWallActivity::class.java).setup().get()
        val list = { activity.findViewById<RecyclerView?>(R.id.social_wall_recycler_view) }
        idleMainLooperUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(shop.products.size, list()!!.adapter!!.itemCount)
        val post = rows(list())[0]
        post.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, opened.component?.className)
        assertEquals("100101", opened.getStringExtra("sku"))

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.social_wall_content_frame)!!
        post.findViewById<View>(R.id.social_wall_add_to_basket).performClick()
        val sizes = { fragment.childFragmentManager.fragments.filterIsInstance<MaterialSizeDialog>().singleOrNull()?.dialog?.findViewById<ViewGroup>(R.id.chip_cloud) }
        idleMainLooperUntil { (sizes()?.childCount ?: 0) > 0 }
        val inBaskets = { shop.carts.values.sumOf { it.lines["100101.0001"] ?: 0 } }
        val before = inBaskets()
        sizes()!!.getChildAt(0).performClick()
        idleMainLooperUntil { inBaskets() > before }
        assertEquals(before + 1, inBaskets())
    }
}
