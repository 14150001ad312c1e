/*
 * Fetches product data from the remote product service and turns each reply into a Result for the
 * domain layer. All six methods follow one path: switch to the injected dispatcher, stop early
 * with NoNetworkException when networkStatus reports offline, read the store name (and, for the
 * single-product, image and stock calls, also the channel name) from fasciaConfigRepository, call
 * productService, then map the response. A successful response with a body becomes Result.Success,
 * while an unsuccessful response or a missing body becomes a method-specific error. Any Exception
 * thrown along the way is printed and returned as UnKnownException.
 */
package com.vallario.data.repositories.product

import com.vallario.data.api.services.ProductService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import com.vallario.domain.entities.storestock.StoreAvailabilities
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.product.GetImageSpinSetFailed
import com.vallario.domain.exception.product.GetProductsFailed
import com.vallario.domain.exception.product.GetStoreAvailabilitiesFailed
import com.vallario.domain.exception.product.NoResizeImageListFound
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

/**
 * dispatcher defaults to Dispatchers.IO, where the network and configuration reads run; a
 * different dispatcher can be passed in through the constructor.
 */
class ProductDataSourceDefault(
    private val networkStatus: NetworkStatus,
    private val productService: ProductService,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ProductDataSource {

    companion object {
        /**
         * Query key added to the product-details request only when isJDxMember is true; see
         * getProductDetails.
         */
        const val CUSTOMERLOYALITY = "customerLoyalty"
        /**
         * Comma-separated expand list sent with both single-product lookups, so the two return the
         * same expanded fields.
         */
        const val PRODUCT_EXPAND_PROPERTIES =
            "variations,informationBlocks,customisations,descriptionhtml"
    }

    override suspend fun getProductsWithCategoryOrSearch(
        option: Map<String, String>,
        categoryOrFiltersParams: String
    ): Result<ProductList> = withContext(dispatcher) {
        try {
            // The connectivity check comes first, so no repository read or request is made while
            // offline. return@withContext leaves the block with the error as the method's result.
            if (!networkStatus.isOnline()) {
                return@withContext Result.Error(NoNetworkException())
            }

            // The store name is read anew on each call in this class, not stored in a field.
            val storeName = fasciaConfigRepository.getStoreName()
            val response = productService.getProducts(storeName, categoryOrFiltersParams, option)
            if (response.isSuccessful) {
                val productList = response.body()
                // A successful response can still carry no body. That case is treated as a
                // failure, not as an empty list.
                if (productList != null) {
                    Result.Success(productList)
                } else {
                    Result.Error(GetProductsFailed())
                }
            } else {
                Result.Error(GetProductsFailed())
            }
        } catch (e: Exception) {
            // Catches any Exception from the repository, the service or the response handling. The
            // trace is printed and the caller gets only UnKnownException, without the cause.
            e.printStackTrace()

            Result.Error(UnKnownException())
        }
    }

    override suspend fun getProductsWithoutCategory(option: Map<String, String>): Result<ProductList> =
        withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) {
                    return@withContext Result.Error(NoNetworkException())
                }

                val storeName = fasciaConfigRepository.getStoreName()
                // Unlike the category call, no category or filter value is sent, only the store
                // name and the option map.
                val response = productService.getProductsWithoutCategory(storeName, option)
                if (response.isSuccessful) {
                    val productList = response.body()
                    if (productList != null) {
                        Result.Success(productList)
                    } else {
                        Result.Error(GetProductsFailed())
                    }
                } else {
                    Result.Error(GetProductsFailed())
                }
            } catch (e: Exception) {
                e.printStackTrace()

                Result.Error(UnKnownException())
            }
        }

    override suspend fun getProductFromBarCode(sku: String): Result<Product> =
        withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) {
                    return@withContext Result.Error(NoNetworkException())
                }

                val storeName = fasciaConfigRepository.getStoreName()
                // The bar-code lookup also needs the channel name, unlike the two list calls.
                val channelName = fasciaConfigRepository.getChannelName()

                val response =
                    productService.getProductFromBarCode(
                        storeName,
                        sku,
                        PRODUCT_EXPAND_PROPERTIES,
                        channelName
                    )
                if (response.isSuccessful) {
                    val product = response.body()
                    if (product != null) {
                        Result.Success(product)
                    } else {
                        // A missing product reuses GetProductsFailed, the same error the list
                        // calls return.
                        Result.Error(GetProductsFailed())
                    }
                } else {
                    Result.Error(GetProductsFailed())
                }
            } catch (e: Exception) {
                e.printStackTrace()

                Result.Error(UnKnownException())
            }
        }

    override suspend fun getProductDetails(sku: String, isJDxMember: Boolean): Result<Product> =
        withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) {
                    return@withContext Result.Error(NoNetworkException())
                }

                // Extra query values, empty unless isJDxMember is true. Example: isJDxMember =
                // true sends {customerLoyalty=1}, and false sends an empty map.
                val params = HashMap<String, String>()
                if (isJDxMember) {
                    params[CUSTOMERLOYALITY] = "1"
                }

                val storeName = fasciaConfigRepository.getStoreName()
                val channelName = fasciaConfigRepository.getChannelName()

                // The argument order differs from getProductFromBarCode: here the channel name
                // comes before the expand list.
                val response = productService.getProductDetails(
                    storeName,
                    sku, channelName,
                    PRODUCT_EXPAND_PROPERTIES,
                    params
                )
                if (response.isSuccessful) {
                    val product = response.body()
                    if (product != null) {
                        Result.Success(product)
                    } else {
                        Result.Error(GetProductsFailed())
                    }
                } else {
                    Result.Error(GetProductsFailed())
                }
            } catch (e: Exception) {
                e.printStackTrace()

                Result.Error(UnKnownException())
            }
        }

    override suspend fun getImageSpinSet(sku: String): Result<List<ResizedMainImage>> =
        withContext(dispatcher) {
            try {
                if (!networkStatus.isOnline()) {
                    return@withContext Result.Error(NoNetworkException())
                }

                val storeName = fasciaConfigRepository.getStoreName()
                val channelName = fasciaConfigRepository.getChannelName()
                val response = productService.getImageSpinSet(storeName, sku, channelName)
                if (response.isSuccessful) {
                    val imageList = response.body()
                    if (imageList != null) {
                        // There are three outcomes. A non-empty list succeeds, an empty list gives
                        // NoResizeImageListFound, and a missing body or an unsuccessful response
                        // gives GetImageSpinSetFailed, so callers can tell no images apart from a
                        // failed request.
                        if (imageList.isNotEmpty()) {
                            Result.Success(imageList)
                        } else {
                            Result.Error(NoResizeImageListFound())
                        }
                    } else {
                        Result.Error(GetImageSpinSetFailed())
                    }
                } else {
                    Result.Error(GetImageSpinSetFailed())
                }
            } catch (e: Exception) {
                e.printStackTrace()

                Result.Error(UnKnownException())
            }
        }

    override suspend fun getStoreStockForProduct(
        sku: String,
        storeId: String
    ): Result<StoreAvailabilities> = withContext(dispatcher) {
        try {
            if (!networkStatus.isOnline()) {
                return@withContext Result.Error(NoNetworkException())
            }

            val storeName = fasciaConfigRepository.getStoreName()
            val channelName = fasciaConfigRepository.getChannelName()
            // storeId selects the store whose stock is requested, while storeName comes from
            // configuration; both are sent.
            val response =
                productService.getStoreStockForProduct(
                    storeName,
                    sku,
                    storeId,
                    channelName
                )
            if (response.isSuccessful) {
                val storeAvailability = response.body()
                if (storeAvailability != null) {
                    Result.Success(storeAvailability)
                } else {
                    // A missing body and an unsuccessful response both map to
                    // GetStoreAvailabilitiesFailed.
                    Result.Error(GetStoreAvailabilitiesFailed())
                }
            } else {
                Result.Error(GetStoreAvailabilitiesFailed())
            }
        } catch (e: Exception) {
            e.printStackTrace()

            Result.Error(UnKnownException())
        }
    }
}
