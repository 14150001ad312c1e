package shared.core.app.data.store.repository

import android.content.Context
import callbacks.Callback
import com.commerce.core.data.ERROR_CODE_FAILED
import com.commerce.core.data.answer
import com.jd.vallario.ui.storelocator.UserLocation
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.store.Stores
import com.vallario.domain.entities.store.UserLocationMapper
import com.vallario.domain.repositories.StoresRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import location.LocationMappers

/**
 * The callback-style store look-ups of the older store screens, a thin adapter over the domain
 * [StoresRepository], which searches the stores, measures their distance from the user's location
 * and keeps the favourites (it checks the network itself). Answers on the main thread.
 */
class StoreRepository(private val storesRepository: StoresRepository) {

    /**
     * Searches the stores by [query]; the stores found are the answer's nearest, searched and all
     * stores, beside the favourites. The screens' two flags are theirs.
     */
    fun loadStoresByQuery(
        firstFlag: Boolean,
        context: Context,
        query: String,
        networkStatus: NetworkStatus,
        secondFlag: Boolean,
        userLocation: UserLocation?,
        callback: StoresCallback
    ) {
        answerStores(userLocation, callback, { storesRepository.getStoresBySearch(query, it) }) { _, found -> found }
    }

    /**
     * All stores (from the cache unless [forceRefresh]), measured from the user's location; the
     * nearest are the answer's nearest stores, the whole list its searched and all stores.
     */
    fun loadNearestStores(
        context: Context,
        networkStatus: NetworkStatus,
        forceRefresh: Boolean,
        useLocationServices: Boolean,
        userLocation: UserLocation?,
        callback: StoresCallback
    ) {
        answerStores(userLocation, callback, { storesRepository.getAllStores(forceRefresh, it) }) { location, _ ->
            storesRepository.getSearchNearestList(location)
        }
    }

    /**
     * Answers [callback] on the main thread with the stores that [request] finds from the user's
     * location (its searched and all stores), the [nearest] of them and the favourites.
     */
    private fun answerStores(
        userLocation: UserLocation?,
        callback: StoresCallback,
        request: suspend (UserLocationMapper?) -> Result<Stores>,
        nearest: (UserLocationMapper?, List<StoreDetails>) -> List<StoreDetails>
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val location = LocationMappers.instance.toUserLocationMapper(userLocation)
            when (val result = request(location)) {
                is Result.Success -> {
                    val found = result.data.stores
                    callback.onSuccess(nearest(location, found), storesRepository.getFavouriteStores(), found, found)
                }
                is Result.Error -> callback.onError(ERROR_CODE_FAILED)
            }
        }
    }

    /** The details of the store [storeId], measured from the user's location. */
    fun loadStore(
        context: Context,
        networkStatus: NetworkStatus,
        storeId: String,
        useLocationServices: Boolean,
        userLocation: UserLocation?,
        callback: Callback<StoreDetails>
    ) {
        answer(callback) { storesRepository.getStoreDetails(storeId, LocationMappers.instance.toUserLocationMapper(userLocation)) }
    }

    fun addFavourite(context: Context, store: StoreDetails) {
        CoroutineScope(Dispatchers.Main).launch { storesRepository.addStoreToFavs(store) }
    }

    fun removeFavourite(context: Context, store: StoreDetails) {
        CoroutineScope(Dispatchers.Main).launch { storesRepository.removeStoreFromFavs(store) }
    }

    /**
     * Nothing to load ahead: the domain repository's data store keeps the favourites and every
     * answer above reads them afresh.
     */
    fun loadFavourites(context: Context) {}
}
