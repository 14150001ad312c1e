/*
 * Builds StoresViewModel from hand-written use cases over three stores (Leeds and York take part
 * in in-store mode, Bury does not) and one favourite. Results are read back from the view model's
 * LiveData after the main looper is idled. The stubs return the stores in list order, reversed, or
 * filtered and reversed. Each asserted order therefore shows whether the view model re-sorted the
 * stores by name or kept the order it was given. allStores can be switched to an error, and
 * seenLocation holds the location that the all-stores use case last received.
 */
package com.jd.vallario.ui.presentation.storelocator

import android.os.Looper
import app.analytics.AppTracker
import com.jd.vallario.ui.presentation.storelocator.StoresViewModel.MODE
import com.jd.vallario.ui.storelocator.MapType
import com.jd.vallario.ui.storelocator.UserLocation
import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.store.Stores
import com.vallario.domain.entities.store.UserLocationMapper
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.instorelocator.AddStoreToFavUseCase
import com.vallario.domain.usecase.instorelocator.ClearFavStoreUseCase
import com.vallario.domain.usecase.instorelocator.GetAllStoresUseCase
import com.vallario.domain.usecase.instorelocator.GetFavouriteStoresUseCase
import com.vallario.domain.usecase.instorelocator.GetNearestStoresByLocationUseCase
import com.vallario.domain.usecase.instorelocator.GetStoreBySearchUseCase
import com.vallario.domain.usecase.instorelocator.GetStoreDetailsUseCase
import com.vallario.domain.usecase.instorelocator.RemoveStoreFromFavUseCase
import errors.ErrorMapper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The store finder's branches: which stream each screen mode gets, the in-store filter, the name
 * order of the A-Z list and of nearest stores without location permission, and errors.
 */
@RunWith(RobolectricTestRunner::class)
class StoresViewModelTest {

    /**
     * Stores differ only by name, which also serves as the id, and by the in-store flag; every
     * other field is the same.
     */
    private fun store(name: String, instore: Boolean = false) = StoreDetails(
        iD = name, name = name, postcode = "", latitude = "0", longitude = "0", phone = "",
        instoreMode = instore
    )

    private val stores = listOf(store("Leeds", instore = true), store("Bury"), store("York", instore = true))
    private val favourites = listOf(store("Bury"))
    /**
     * It is a var so that a test can replace the all-stores answer with an error before its next
     * call.
     */
    private var allStores: Result<Stores> = Result.Success(Stores(stores = stores))
    /**
     * The last location passed to the all-stores use case, used to check how the view model maps a
     * UserLocation.
     */
    private var seenLocation: UserLocationMapper? = null

    /** Interfaces whose members the view model never calls here. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    private val viewModel = StoresViewModel(
        object : GetAllStoresUseCase {
            override suspend fun invoke(fromCache: Boolean, location: UserLocationMapper?): Result<Stores> {
                seenLocation = location
                return allStores
            }
        },
        object : AddStoreToFavUseCase { override suspend fun invoke(store: StoreDetails) {} },
        object : RemoveStoreFromFavUseCase { override suspend fun invoke(store: StoreDetails) {} },
        object : GetStoreBySearchUseCase {
            // The stub filters by name and returns the result reversed. For "r", Bury and York
            // match and come back as York, Bury.
            override suspend fun invoke(byCoordinates: Boolean, query: String, userLocation: UserLocationMapper?) =
                Result.Success(Stores(stores = stores.filter { it.name.contains(query) }.reversed()))
        },
        object : ClearFavStoreUseCase { override suspend fun invoke() {} },
        object : GetNearestStoresByLocationUseCase {
            // The stub returns York, Bury, Leeds, the order that the view model keeps when it has
            // a location and permission.
            override suspend fun invoke(userLocation: UserLocationMapper?) = stores.reversed()
        },
        object : GetFavouriteStoresUseCase { override suspend fun invoke() = favourites },
        object : GetStoreDetailsUseCase {
            // Looks a store up by id, which equals its name here.
            override suspend fun invoke(storeId: String, location: UserLocationMapper?) =
                Result.Success(stores.firstOrNull { it.iD == storeId })
        },
        unused<FasciaConfigRepository>(),
        unused<AppTracker>(),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachModeGetsItsOwnStream() {
        // In MAP mode, true as the fourth argument fills the in-store stream and false fills the
        // map stream; A-Z and nearest modes each fill their own stream.
        val here = UserLocation(53.8, -1.5, MapType.GOOGLE)
        viewModel.getStores(false, false, here, true, MODE.MAP)
        viewModel.getStores(false, false, here, false, MODE.MAP)
        viewModel.getStores(false, false, null, false, MODE.ATOZSTORES)
        viewModel.getStores(false, false, null, false, MODE.NEARESTSTORE)
        idle()

        // In-store mode keeps only the stores that take part in it.
        assertEquals(listOf("Leeds", "York"), viewModel.inStoreModeStoreList.value!!.inStoreModeStoreList!!.map { it.name })
        // The map stream gets all three stores unfiltered and in the given order.
        assertEquals(stores, viewModel.mapStoreDetails.value!!.inStoreModeStoreList)
        // The A-Z list is sorted by name: Leeds, Bury, York becomes Bury, Leeds, York.
        assertEquals(listOf("Bury", "Leeds", "York"), viewModel.allStoreDetails.value!!.allStoresList!!.map { it.name })
        // In nearest mode the all-stores answer keeps its given order, and the favourites are
        // carried alongside it.
        assertEquals(stores, viewModel.nearestStoreList.value!!.nearestList)
        assertEquals(favourites, viewModel.nearestStoreList.value!!.favStoresList)
        // The progress flag is false once all four calls have finished.
        assertEquals(false, viewModel.showProgressDialog.value)
    }

    @Test
    fun nearestStoresKeepTheirDistanceOrderOnlyWithPermission() {
        // With a location and permission, the nearest list keeps the use case's order York, Bury,
        // Leeds. The UserLocation is mapped field for field, with its MapType turned into the
        // domain's MapType.
        viewModel.getStoresForUserLocation(false, UserLocation(1.0, 2.0, MapType.GOOGLE), true)
        idle()
        assertEquals(listOf("York", "Bury", "Leeds"), viewModel.nearestStoreList.value!!.nearestList!!.map { it.name })
        assertEquals(UserLocationMapper(1.0, 2.0, com.vallario.domain.entities.store.MapType.GOOGLE), seenLocation)

        // Without a location or permission, the same stores are sorted by name instead.
        viewModel.getStoresForUserLocation(false, null, false)
        idle()
        assertEquals(listOf("Bury", "Leeds", "York"), viewModel.nearestStoreList.value!!.nearestList!!.map { it.name })
    }

    @Test
    fun searchResultsAndErrorsReachTheScreen() {
        // In A-Z mode, search results are re-sorted: the stub's York, Bury comes out as Bury,
        // York.
        viewModel.storeSearchByQuery(false, "r", null, MODE.ATOZSTORES)
        idle()
        assertEquals(listOf("Bury", "York"), viewModel.allStoreDetails.value!!.allStoresList!!.map { it.name })

        val offline = NoNetworkException()
        allStores = Result.Error(offline)
        viewModel.getStores(false, false, null, false, MODE.ATOZSTORES)
        idle()
        // The offline error reaches showMessage as ErrorMapper's resource id for it, and the
        // progress flag is cleared after the failure as well.
        assertEquals(ErrorMapper.getMessageId(offline), viewModel.showMessage.value!!.messageResId)
        assertEquals(false, viewModel.showProgressDialog.value)
    }
}
