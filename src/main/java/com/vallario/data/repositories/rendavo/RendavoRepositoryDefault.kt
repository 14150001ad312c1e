/*
 * Sits between the domain layer and the Rendavo remote source and in-memory store. Recommendation
 * and logging calls get the user id from UniqueUserIDGenerator, while productViewed,
 * trackAddToCart and trackOrder take it from the caller. PDP recommendations come from the store
 * when they are cached for the same PLU; otherwise they are fetched remotely and cached on
 * success.
 */
package com.vallario.data.repositories.rendavo

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.entities.rendavo.Product
import com.vallario.domain.entities.rendavo.PurchaseLine
import com.vallario.domain.repositories.RendavoRepository
import com.vallario.domain.repositories.UniqueUserIDGenerator

class RendavoRepositoryDefault(
    private val rendavoDataSource: RendavoDataSource,
    private val rendavoDataStore: RendavoDataStore,
    private val uniqueUserIDGenerator: UniqueUserIDGenerator
) : RendavoRepository {

    /**
     * Only delegates. The store drops cart items whose SKU is not in pid.sku form.
     */
    override fun addProductToPurchaseLines(product: Content, currency: String) {
        rendavoDataStore.addProductToPurchaseLines(product, currency)
    }

    override suspend fun getBasketRecommendProducts(plu: String): Result<RendavoResponse> {
        return rendavoDataSource.getBasketRecommendProducts(uniqueUserIDGenerator.getUserId(), plu)
    }

    override suspend fun getPDPRecommendedProducts(plu: String, productId: String): Result<RendavoResponse> {
        // A cache hit returns with no remote call. productId is not part of the check, so the same
        // PLU with a different productId still gets the cached response.
        rendavoDataStore.getPDPRecommendedProducts(plu)?.let { rendavoResponse ->
            return Result.Success(rendavoResponse)
        } ?: run {
            // Only a Success is cached. An Error goes back to the caller, and the next call tries
            // the remote source again.
            val response = rendavoDataSource.getPDPRecommendedProducts(uniqueUserIDGenerator.getUserId(), plu, productId)
            (response as? Result.Success<RendavoResponse>)?.let { rendavoResponse ->
                rendavoDataStore.cachePDPRecommendedProducts(plu, rendavoResponse.data)
            }
            return response
        }
    }

    override suspend fun logRecommendedProductClick(product: Product): Result<Boolean> {
        return rendavoDataSource.logRecommendedProductClick(product, uniqueUserIDGenerator.getUserId())
    }

    override suspend fun logRecommendedProductImpression(products: List<Product>): Result<Boolean> {
        return rendavoDataSource.logRecommendedProductImpression(products, uniqueUserIDGenerator.getUserId())
    }

    override suspend fun productViewed(userId: String, plu: String): Result<RendavoResponse> {
        return rendavoDataSource.productViewed(userId, plu)
    }

    override suspend fun trackAddToCart(userId: String, sku: String, quantity: String, price: String, currency: String): Result<RendavoResponse> {
        return rendavoDataSource.trackAddToCart(userId, sku, quantity, price, currency)
    }

    override suspend fun trackOrder(userId: String, orderId: String, purchaseLines: List<PurchaseLine>): Result<RendavoResponse> {
        return rendavoDataSource.trackOrder(userId, orderId, purchaseLines)
    }
}
