/*
 * Fetches an in-store barcode from the service and maps every outcome onto a Result. The work runs
 * on the injected dispatcher, IO unless another is passed, and checks connectivity before any
 * request. Non-success responses and empty bodies both become not-found errors, and any thrown
 * exception becomes an unknown error.
 */
package com.vallario.data.repositories.stores.instorebarcode

import com.vallario.data.api.services.StoreBarcodeService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.instorebarcode.StoreBarcode
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.product.NoProductFoundException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class StoresBarcodeDataSourceDefault(
    private val networkStatus: NetworkStatus,
    private val storeBarcodeService: StoreBarcodeService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : StoreBarcodeDataSource {
    override suspend fun getBarcode(barcode: String): Result<StoreBarcode> = withContext(dispatcher) {
        return@withContext try {
            // When offline, this returns at once, so no request is sent.
            if (!networkStatus.isOnline()) {
                Result.Error(NoNetworkException())
            } else {
                val response: Response<StoreBarcode> =
                    storeBarcodeService.getTripleStickerBarcode(barCode = barcode)
                if (response.isSuccessful) {
                    // A successful response with a null body falls through to the not-found error
                    // below.
                    response.body()?.let {
                        Result.Success(it)
                    } ?: Result.Error(NoProductFoundException())
                } else {
                    Result.Error(NoProductFoundException())
                }
            }
        }catch (exception: Exception) {
            exception.printStackTrace()
            // The original exception is only printed, so callers see a generic error.
            Result.Error(UnKnownException())
        }
    }

}
