package com.jd.vallario.ui.checkout.basket

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.RecommendedProductsViewBinding
import com.jd.vallario.R
import com.jd.vallario.ui.allFragments
import com.jd.vallario.ui.checkout.openBasket
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import com.jd.vallario.ui.rendavo.RecommendedProductsFragment
import com.jd.vallario.ui.rows
import com.jd.vallario.ui.startMain
import com.vallario.data.repositories.rendavo.RendavoDataStoreDefault
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BasketRecommendationsTest {

    /**
     * With the app started, a product page recommends the others of its category at their prices,
     * and the basket shows the recommendation engine's products for this device
     * (the others of the category of the product it viewed and put in the basket); a tap opens
     * that product's page.
     */
    @Test
    fun showsTheEnginesRecommendationsAndOpensTheTappedProduct() {
        // The app's start loads the remote config defaults, which turn the recommendations on.
        startMain { it.featureToggles.rendavoEnable }
        // The product page's last recommendations are kept in a static store, which an earlier test may have filled.
        RendavoDataStoreDefault().reset()
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java, Intent(app, ProductDetailActivity::class.java).putExtra("sku", "100201")).setup().get()
        idleMainLooperUntil { page.findViewById<View?>(R.id.recommended_products_container)?.visibility == View.VISIBLE }
        // The page's recommendation at its product's own price (£35.00, before £40.00).
        idleMainLooperUntil { rows(page.findViewById(R.id.recommended_products_recycler)).isNotEmpty() }
        val onPage = rows(page.findViewById(R.id.recommended_products_recycler)).single()
        assertEquals(listOf("£40.00", "£35.00"), listOf(R.id.recommended_product_price, R.id.recommended_product_sale_price)
            .map { onPage.findViewById<TextView>(it).text.toString() })
        val (_, activity) = openBasket("""[{"SKU":"100201.0003","quantity":1}]""")
        val list = { allFragments(activity.supportFragmentManager).filterIsInstance<RecommendedProductsFragment>().firstOrNull()?.view
            ?.let { DataBindingUtil.getBinding<RecommendedProductsViewBinding>(it)?.recyclerView } }
        idleMainLooperUntil { list()?.adapter != null }
        val products = rows(list())
        assertEquals(listOf("Lumo Track Pants"), products.map { it.findViewById<TextView>(R.id.recommended_product_name).text.toString() })

        products[0].performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name to "100202", opened.component?.className to opened.getStringExtra("sku"))
    }
}
