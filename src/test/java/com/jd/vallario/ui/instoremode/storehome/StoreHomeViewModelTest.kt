package com.jd.vallario.ui.instoremode.storehome

import androidx.lifecycle.ViewModelProvider
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.MainActivityViewModel
import com.jd.vallario.ui.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreHomeViewModelTest {

    /** In store, a scanned barcode, looked up on the stand-in server, leads to its product's page (its PLU). */
    @Test
    fun aScannedBarcodeLeadsToItsProduct() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The in-store services' address comes with the app's settings, which the start fetches
        // with the navigation; the screen's view model is made once they are there.
        ViewModelProvider(activity)[MainActivityViewModel::class.java].getNavigation()
        var made: StoreHomeViewModel? = null
        idleMainLooperUntil {
            made = runCatching { ViewModelProvider(activity)[StoreHomeViewModel::class.java] }.getOrNull()
            made != null
        }
        val viewModel = made!!
        var plu: String? = null
        viewModel.barcodePLU.observe(activity) { plu = it }
        viewModel.processBarCode("501001010001")
        idleMainLooperUntil { plu != null }
        assertEquals("100101", plu)
    }
}
