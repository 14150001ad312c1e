/*
 * Looks up a product's stock in nearby stores, either around a latitude and longitude or around a
 * town or postcode, and hands the answer to a callback. Both public methods pass a suspending
 * request to answer. answer runs that request in a new main-thread coroutine and turns a failure
 * into one of three message resource ids.
 */
package stockcheck

import callbacks.Callback
import com.jd.vallario.R
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.stockchecker.LocalStockData
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.stockchecker.NoLocalStockFound
import com.vallario.domain.repositories.StockCheckerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The callback-style store stock look-up of the older pick-from-store screen, a thin adapter over
 * the domain [StockCheckerRepository] (whose data source checks the network itself). A failure
 * answers the string resource id of its message, which the screen shows.
 */
class CheckStoreStockRepository(private val stockCheckerRepository: StockCheckerRepository) {

    /**
     * Passes plu, the coordinates as strings and limit unchanged to the domain look-up by
     * location.
     */
    fun getResultsByLocation(
        networkStatus: NetworkStatus, plu: String, latitude: String, longitude: String,
        limit: Int, callback: Callback<LocalStockData>
    ) = answer(callback) {
        stockCheckerRepository.getLocalStoresByLocation(plu, latitude, longitude, limit)
    }

    /**
     * Same as the look-up by location, but with the free-text town or postcode as the place to
     * search around.
     */
    fun getResultsByTownOrPostcode(
        networkStatus: NetworkStatus, plu: String, townOrPostcode: String, limit: Int,
        callback: Callback<LocalStockData>
    ) = answer(callback) {
        stockCheckerRepository.getLocalStoresByTownOrPostCode(plu, townOrPostcode, limit)
    }

    /**
     * A failure is mapped by the throwable's type. NoNetworkException gives check_internet,
     * NoLocalStockFound gives pfs_no_store_found, and any other throwable, or a subclass of
     * neither, gives pfs_stock_check_failed.
     */
    private fun answer(callback: Callback<LocalStockData>, request: suspend () -> Result<LocalStockData>) {
        // Each call makes its own scope, and no field holds it. The callback runs on the main
        // thread once the request returns.
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = request()) {
                is Result.Success -> callback.onSuccess(result.data)
                is Result.Error -> callback.onError(
                    when (result.throwable) {
                        is NoNetworkException -> R.string.check_internet
                        is NoLocalStockFound -> R.string.pfs_no_store_found
                        else -> R.string.pfs_stock_check_failed
                    }
                )
            }
        }
    }
}
