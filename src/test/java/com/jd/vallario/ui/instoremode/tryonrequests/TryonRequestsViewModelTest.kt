package com.jd.vallario.ui.instoremode.tryonrequests

import android.os.Looper
import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.store.instorebarcode.StoreBarcode
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.product.NoProductFoundException
import com.vallario.domain.usecase.barcode.GetBarcodeUseCase
import com.vallario.domain.usecase.product.GetProductFromBarCodeUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A scanned barcode leads to a product page: straight through the store's PLU, else through the
 * product looked up by barcode; any failure is shown as an error and the loader stops.
 */
@RunWith(RobolectricTestRunner::class)
class TryonRequestsViewModelTest {

    private val storeBarcodes = mapOf(
        "5012345" to Result.Success(StoreBarcode("5012345", "73443301")),
        "5099999" to Result.Success(StoreBarcode("5099999", null)),
        "5000000" to Result.Success(StoreBarcode("5000000", null)),
        "5011111" to Result.Success(StoreBarcode(null, null)),
    )
    private val products = mapOf("5099999" to Product().apply { sku = "99001122" }, "5000000" to Product())

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    private val viewModel = TryonRequestsViewModel(
        unused(),
        object : GetBarcodeUseCase {
            override suspend fun invoke(barcode: String) = storeBarcodes[barcode] ?: Result.Error(UnKnownException())
        },
        object : GetProductFromBarCodeUseCase {
            override suspend fun invoke(barcode: String) = products[barcode]?.let { Result.Success(it) }
                ?: Result.Error(UnKnownException())
        },
        unused(),
        unused(),
    )

    private fun scan(barcode: String) {
        viewModel.processBarCode(barcode)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun scannedBarcodeOpensTheProductOrShowsAnError() {
        scan("5012345")
        assertEquals("73443301", viewModel.launchProductDetailsLiveData.value)
        scan("5099999")
        assertEquals("99001122", viewModel.launchProductDetailsLiveData.value)
        assertEquals(false, viewModel.showProgressLoaderLiveData.value)

        // A product without a sku, and an unknown barcode, both end in an error.
        scan("5000000")
        assertTrue(viewModel.showBarcodeFetchingErrorLiveData.value is NoProductFoundException)
        scan("4000000")
        assertTrue(viewModel.showBarcodeFetchingErrorLiveData.value is UnKnownException)
        assertEquals(false, viewModel.showProgressLoaderLiveData.value)
        assertEquals("99001122", viewModel.launchProductDetailsLiveData.value)

        // A scan result with neither a PLU nor a barcode finds no product, and the loader stops.
        scan("5011111")
        assertTrue(viewModel.showBarcodeFetchingErrorLiveData.value is NoProductFoundException)
        assertEquals(false, viewModel.showProgressLoaderLiveData.value)
    }
}
