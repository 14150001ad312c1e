/*
 * Tests the store list's deep-link handling with a search use case that throws on any call, so
 * only the client-id lookup can answer.
 */
package com.jd.vallario.ui.instoremode.storeselector.storeselectorlist

import android.os.Looper
import com.jd.vallario.ui.instoremode.InstoreFilter
import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.usecase.instorelocator.GetStoreByClientIdUseCase
import com.vallario.domain.usecase.instorelocator.GetStoreBySearchUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreSelectorListViewModelTest {

    /**
     * A store link opens its store and the loader stops; the list opened with no link (the usual
     * way) leaves no loader showing.
     */
    @Test
    fun aStoreLinkOpensItsStoreAndNoLinkShowsNoLoader() {
        val viewModel = StoreSelectorListViewModel(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GetStoreBySearchUseCase::class.java)) { _, m, _ ->
                throw UnsupportedOperationException(m.name)
            } as GetStoreBySearchUseCase,
            object : GetStoreByClientIdUseCase {
                // The store name is built from the client id, so the name asserted below carries
                // "C2" through from the link.
                override suspend fun invoke(clientId: String) =
                    Result.Success(StoreDetails(storeID = "S002", name = "Vallario $clientId", postcode = "M1 1AA",
                        latitude = "53.48", longitude = "-2.24", phone = "0161 000 0000"))
            },
        )
        viewModel.handleDeepLinkToStore(InstoreFilter("C2"))
        shadowOf(Looper.getMainLooper()).idle()
        // navigateToStoreById pairs the store's id with its name, and the loader must be off once
        // the lookup has finished.
        assertEquals("S002" to "Vallario C2", viewModel.navigateToStoreById.value)
        assertEquals(false, viewModel.showLoader.value)

        // A null filter must also leave showLoader false.
        viewModel.handleDeepLinkToStore(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.showLoader.value)
    }
}
