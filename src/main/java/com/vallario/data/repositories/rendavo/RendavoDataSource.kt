/*
 * Declares the remote Rendavo operations: basket and product-page recommendations, click and
 * impression logging, and tracking of product views, add-to-cart and orders, each reporting its
 * outcome as a Result.
 */
package com.vallario.data.repositories.rendavo

import com.vallario.domain.common.Result
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.entities.rendavo.Product
import com.vallario.domain.entities.rendavo.PurchaseLine

/**
 * Remote Rendavo calls. Each one takes the user id as an argument instead of resolving it itself.
 */
interface RendavoDataSource {
    suspend fun getBasketRecommendProducts(userId: String, plu: String): Result<RendavoResponse>
    suspend fun getPDPRecommendedProducts(userId: String, plu: String, productId: String): Result<RendavoResponse>
    /**
     * The logging calls return Result<Boolean>, while the fetch and tracking calls return the full
     * RendavoResponse.
     */
    suspend fun logRecommendedProductClick(product: Product, userId: String): Result<Boolean>
    suspend fun logRecommendedProductImpression(products: List<Product>, userId: String): Result<Boolean>

    suspend fun productViewed(userId: String, plu: String): Result<RendavoResponse>
    /**
     * Quantity and price arrive as strings, so any number formatting is up to the caller.
     */
    suspend fun trackAddToCart(userId: String, sku: String, quantity: String, price: String, currency: String): Result<RendavoResponse>
    suspend fun trackOrder(userId: String, orderId: String, purchaseLines: List<PurchaseLine>): Result<RendavoResponse>
}
