package com.jd.vallario.ui.instoremode.tryonrequests

import com.jd.vallario.ui.texts
import com.jd.vallario.ui.views
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.MainActivityViewModel
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.SizeButton
import errors.InstoreSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TryonRequestsFragmentTest {

    /**
     * In store, the product page lists the store's stock of each size; a size in stock asked for
     * there ("request try on") goes to the stand-in server as a try-on request, and the try-on
     * requests screen then lists it with its product, its size and its first status step
     * (awaiting) in progress.
     */
    @Test
    fun aRequestedSizeIsListedWithItsStatus() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The in-store services' address comes with the app's settings, fetched with the navigation.
        ViewModelProvider(activity)[MainActivityViewModel::class.java].getNavigation()
        idleMainLooperUntil { runCatching { ViewModelProvider(activity)[TryonRequestsViewModel::class.java] }.isSuccess }
        InstoreSession.instance.storeCode = "S002"

        val page = Robolectric.buildActivity(ProductDetailActivity::class.java,
            Intent(activity, ProductDetailActivity::class.java).putExtra("sku", "100101")).setup().get()
        val inStock = { views(page.findViewById(R.id.chip_cloud)).firstOrNull { it is SizeButton && it.hasOnClickListeners() } }
        idleMainLooperUntil { inStock() != null }
        inStock()!!.performClick()
        page.findViewById<View>(R.id.request_try_on).performClick()
        idleMainLooperUntil { InstoreSession.instance.cache.isNotEmpty() }

        val fragment = TryonRequestsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.instore_try_on_recycler_view)
        val row = { list.findViewHolderForAdapterPosition(0)?.itemView }
        idleMainLooperUntil { row()?.let { "Strider Runner 2" in texts(it) } == true }
        assertTrue("Strider Runner 2" in texts(row()!!))
        assertTrue(texts(row()!!).toString(), texts(row()!!).any { it.endsWith(" 7") })
        val awaiting = row()!!.findViewById<TextView>(R.id.tryon_request_progress_awaiting_text)
        assertEquals(Color.BLACK, awaiting.currentTextColor)
        fragment.onPause()
    }

    /** The in-store session is the app's static one: the next tests' app is in no store. */
    @After
    fun leaveTheStore() {
        InstoreSession.instance.storeCode = null
        InstoreSession.instance.cache.clear()
    }
}
