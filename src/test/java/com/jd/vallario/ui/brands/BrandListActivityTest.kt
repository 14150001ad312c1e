package com.jd.vallario.ui.brands

import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
}
