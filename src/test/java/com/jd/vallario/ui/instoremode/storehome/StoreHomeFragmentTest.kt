package com.jd.vallario.ui.instoremode.storehome

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.StoreHomeFragmentBinding
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import com.jd.vallario.R
import com.jd.vallario.server.ShopServer
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.MainActivityViewModel
import com.jd.vallario.ui.idleMainLooperUntil
import com.jd.vallario.ui.instoremode.InstoreModeActivity
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import com.jd.vallario.ui.startMain
import com.jd.vallario.ui.texts
import errors.InstoreSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StoreHomeFragmentTest {

    /**
     * In store, the store home's scan button opens the scanner; the barcode it returns is looked up
     * at the stand-in server, and the product's page opens on its PLU. A barcode that matches
     * nothing gets the app's answer instead.
     */
    @Test
    fun aScannedBarcodeOpensItsProductPage() {
        ShopServer.start()
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The in-store services' address comes with the app's settings, fetched with the navigation.
        ViewModelProvider(main)[MainActivityViewModel::class.java].getNavigation()
        idleMainLooperUntil { runCatching { ViewModelProvider(main)[StoreHomeViewModel::class.java] }.isSuccess }
        InstoreSession.instance.setActive(true)
        InstoreSession.instance.setStoreId("S002")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        val instore = Robolectric.buildActivity(InstoreModeActivity::class.java).setup().get()
        idleMainLooperUntil { instore.supportFragmentManager.fragments.any { it is StoreHomeFragment && it.view != null } }
        val home = instore.supportFragmentManager.fragments.filterIsInstance<StoreHomeFragment>().single()
        fun scan(barcode: String) {
            DataBindingUtil.getBinding<StoreHomeFragmentBinding>(home.requireView())!!.divider6.performClick()
            // Robolectric makes no pending result: the scanner's answer comes back as Scan Kit returns it.
            shadowOf(instore).callOnActivityResult(5, Activity.RESULT_OK,
                Intent().putExtra(ScanUtil.RESULT, HmsScan(barcode, HmsScanBase.EAN13_SCAN_TYPE)))
        }
        scan("5000000000000")
        idleMainLooperUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val answer = ShadowDialog.getLatestDialog()
        assertTrue("No product matches this barcode" in texts(answer.window!!.decorView))
        answer.findViewById<View>(R.id.cancel_button).performClick()

        scan("501001010001")

        var opened: Intent? = null
        idleMainLooperUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ProductDetailActivity::class.java.name }?.also { opened = it } != null }
        assertEquals("100101", opened!!.getStringExtra("sku"))
    }

    /**
     * During a store visit the app's main screen opens (its resume asks the try-on indicator for the
     * store's requests before the home screen's layout is in place) and loads its home screen.
     */
    @Test
    fun theMainScreenOpensDuringAStoreVisit() {
        InstoreSession.instance.setActive(true)
        InstoreSession.instance.storeCode = "S002"
        val main = startMain { it.findViewById<View>(R.id.product_details_try_on_request_indicator) != null }
        assertTrue(main.findViewById<View>(R.id.product_details_try_on_request_indicator) != null)
    }

    /** The in-store session is the app's static one: the next tests' app is in no store. */
    @After
    fun leaveTheStore() {
        InstoreSession.instance.setActive(false)
        InstoreSession.instance.setStoreId(null)
        InstoreSession.instance.storeCode = null
    }
}
