/*
 * Drives CheckStoreStockPresenter through searches by town or postcode, using a hand-written stock
 * repository and a reflection proxy for the view. The proxy appends each view call it cares about
 * to shown, in call order. The repository appends each accepted search to searched. The test reads
 * the presenter's behaviour back from these two lists. Each search idles the main looper so that
 * the presenter's queued work has finished before the assertions run.
 */
package com.jd.vallario.ui.pickfromstore

import android.os.Looper
import com.jd.vallario.R
import com.vallario.data.common.DefaultAppNetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.stockchecker.LocalStockData
import com.vallario.domain.entities.stockchecker.SizeStockStatus
import com.vallario.domain.entities.stockchecker.StoreInfo
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.repositories.ProductRepository
import com.vallario.domain.repositories.StockCheckerRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stockcheck.CheckStoreStockRepository

/**
 * A store stock search by town or postcode: a blank entry is refused without a request, a found
 * result is kept for the size pick, and a failed search shows the message of its cause.
 */
@RunWith(RobolectricTestRunner::class)
class CheckStoreStockPresenterTest {

    private val app = RuntimeEnvironment.getApplication()
    private val searched = mutableListOf<String>()
    private val shown = mutableListOf<String>()

    /**
     * Only the exact term "M1 1AA" gets an answer, with one store and one size line. Any other
     * term yields a NoNetworkException error, and so does every search by location.
     */
    private val stockChecker = object : StockCheckerRepository {
        override suspend fun getLocalStoresByLocation(skuId: String, latitude: String, longitude: String, radius: Int) =
            Result.Error(NoNetworkException())

        override suspend fun getLocalStoresByTownOrPostCode(skuId: String, townAndPostcode: String, radius: Int) =
            if (townAndPostcode == "M1 1AA") {
                // The test's padded " M1 1AA " arrives here as "P1@M1 1AA", so the term is trimmed
                // before it reaches the repository.
                searched += "$skuId@$townAndPostcode"
                Result.Success(
                    LocalStockData(
                        searchTermText = "Manchester", count = 1, plu = skuId,
                        storesWithStock = hashMapOf("P1-9" to listOf(SizeStockStatus("Low", true, "10"))),
                        stores = listOf(StoreInfo(storeID = "10", name = "Market Street", distance = "1.5")),
                    )
                )
            } else {
                Result.Error(NoNetworkException())
            }
    }

    /**
     * Error enums are recorded by name, plain messages as their text, and the loader and success
     * callbacks by method name. getErrorMessage resolves the resource id through the app, so a
     * recorded message can be compared with app.getString.
     */
    private val view = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(`CheckStoreStockContract$View`::class.java)
    ) { _, method, args ->
        when (method.name) {
            "showError" -> shown += (args[0] as CheckStoreStockPresenter.PickFromStoreErrorEnum).name
            "showErrorMessage" -> shown += args[0] as String
            "getErrorMessage" -> return@newProxyInstance app.getString(args[0] as Int)
            "onSuccessfullResponse", "showLoaderIndicator", "dismissLoaderIndicator" -> shown += method.name
        }
        // Every call except getErrorMessage returns null.
        null
    } as `CheckStoreStockContract$View`

    /**
     * The product repository proxy answers every call with null.
     */
    private val presenter = CheckStoreStockPresenter(
        view, CheckStoreStockRepository(stockChecker),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductRepository::class.java)) { _, _, _ -> null }
            as ProductRepository,
        DefaultAppNetworkStatus(app),
    )

    /**
     * The sku "P1" and the radius 10 are fixed for every search.
     */
    private fun search(townOrPostcode: String?) {
        presenter.getResultsByTownOrPostcode(townOrPostcode, "P1", 10)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun searchByTownOrPostcodeKeepsTheStoresOrShowsWhyNot() {
        // Whitespace-only input counts as empty: it is refused with POST_CODE_EMPTY, no loader
        // appears and no request reaches the repository.
        search("   ")
        assertEquals(listOf("POST_CODE_EMPTY"), shown)
        assertTrue(searched.isEmpty())

        shown.clear()
        search(" M1 1AA ")
        assertEquals(listOf("P1@M1 1AA"), searched)
        // A successful search shows the loader, dismisses it and then reports success, in that
        // order, and searchTerm takes the repository's searchTermText.
        assertEquals(listOf("showLoaderIndicator", "dismissLoaderIndicator", "onSuccessfullResponse"), shown)
        assertEquals("Manchester", presenter.searchTerm)

        shown.clear()
        search("XX1")
        // The failed search ends with the check_internet string, and searchTerm goes from
        // "Manchester" back to empty.
        assertEquals(listOf("showLoaderIndicator", "dismissLoaderIndicator", app.getString(R.string.check_internet)), shown)
        assertEquals("", presenter.searchTerm)
    }
}
