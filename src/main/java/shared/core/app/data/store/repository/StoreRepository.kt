package shared.core.app.data.store.repository

import android.content.Context
import com.commerce.core.data.ERROR_CODE_FAILED
import com.jd.vallario.ui.storelocator.UserLocation
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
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
        CoroutineScope(Dispatchers.Main).launch {
            val location = LocationMappers.instance.toUserLocationMapper(userLocation)
            when (val result = storesRepository.getStoresBySearch(query, location)) {
                is Result.Success -> {
                    val found = result.data.stores
                    callback.onSuccess(found, storesRepository.getFavouriteStores(), found, found)
                }
                is Result.Error -> callback.onError(ERROR_CODE_FAILED)
            }
        }
    }
}
