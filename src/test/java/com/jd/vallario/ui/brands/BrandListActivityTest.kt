package com.jd.vallario.ui.brands

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.idleMainLooperUntil
import com.vallario.domain.entities.brands.Brand
import com.vallario.domain.entities.brands.BrandList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BrandListActivityTest {

    /** The brand list screen, injected by the component, lists the stand-in server's brands. */
    @Test
    fun listsTheServersBrands() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(BrandListActivity::class.java).setup().get()
        val count = { activity.findViewById<RecyclerView?>(R.id.recViewBrandsList)?.adapter?.itemCount ?: 0 }
        idleMainLooperUntil { count() > 0 }
        assertTrue(count() > 0)
    }

    /** A brand with an empty name, which gets no section, shows as a row without a letter. */
    @Test
    fun aBrandWithAnEmptyNameShowsWithoutALetter() {
        val adapter = BrandListAdapter(BrandList(listOf(Brand("Keel"), Brand(""))), {})
        val row = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(row, 1)
        assertEquals("", row.itemView.findViewById<TextView>(R.id.tvFirstLetter).text.toString())
    }
}
