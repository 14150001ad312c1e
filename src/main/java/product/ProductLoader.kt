package product

import callbacks.Callback
import com.jd.vallario.R
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.repositories.ProductRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.ErrorMessages

/**
 * The callback-style product look-up of the older screens, a thin adapter over the domain
 * [ProductRepository]. The callback is called on the main thread.
 */
class ProductLoader(private val productRepository: ProductRepository) {

    /** Loads the product of [sku] from the server; offline it answers the connection message. */
    fun load(networkStatus: NetworkStatus, sku: String, callback: Callback<Product>) {
        if (!networkStatus.isOnline()) {
            callback.onError(R.string.check_internet)
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = productRepository.getProductDetails(sku, true)) {
                is Result.Success -> callback.onSuccess(result.data)
                is Result.Error -> callback.onError(ErrorMessages.codeOf(result.throwable))
            }
        }
    }

    /** The product loaded last, without a request. */
    fun fetch(): Product? = productRepository.getPeekProduct()
}
