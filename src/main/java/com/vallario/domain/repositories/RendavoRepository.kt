package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.entities.rendavo.Product
import com.vallario.domain.entities.rendavo.PurchaseLine

/**
 * Rendavo Repository Interface
 * 
 * Repository for Rendavo decisioning and recommendations.
 * Follows clean architecture - returns domain models only.
 */
interface RendavoRepository {
    
    /**
     * Get product recommendations for a specific product (PDP)
     * 
     * @param productId Product ID
     * @param locale Locale/channel
     * @return Result with RendavoResponse containing recommended products
     */
    suspend fun getPDPRecommendedProducts(
        plu: String,
        productId: String
    ): Result<RendavoResponse>
    
    /**
     * Get product recommendations for basket/cart page
     * 
     * @param basketId Cart/basket ID
     * @return Result with RendavoResponse containing recommended products
     */
    suspend fun getBasketRecommendProducts(
        plu: String
    ): Result<RendavoResponse>
    
    /**
     * Log impression of recommended products
     * Tracks when products are displayed to user
     * 
     * @param products List of products shown in recommendation
     * @return Result with Boolean success status
     */
    suspend fun logRecommendedProductImpression(
        products: List<Product>
    ): Result<Boolean>
    
    /**
     * Log click on recommended product
     * Tracks when user taps on a recommended product
     * 
     * @param product Product that was clicked
     * @return Result with Boolean success status
     */
    suspend fun logRecommendedProductClick(
        product: Product
    ): Result<Boolean>
    
    /**
     * Track order completion conversion
     * 
     * @param orderId Order ID from checkout
     * @param currency Currency code (e.g., "GBP")
     * @param purchaseLines List of purchase line items
     * @return Result with RendavoResponse
     */
    suspend fun trackOrder(
        userId: String,
        orderId: String,
        purchaseLines: List<PurchaseLine>
    ): Result<RendavoResponse>
    
    /**
     * Add product to purchase lines for conversion tracking
     * Helper method to build purchase line data
     * 
     * @param content Product content from cart item
     * @param purchaseLineId Purchase line item ID
     */
    fun addProductToPurchaseLines(
        product: Content,
        currency: String
    )
    
    /**
     * Track product viewed event
     * Used to track when a product detail page is viewed
     * 
     * @param productId Product ID
     * @param channelId Channel identifier
     * @return Result with RendavoResponse
     */
    suspend fun productViewed(
        userId: String,
        plu: String
    ): Result<RendavoResponse>

    /**
     * Track add to cart event
     * Used to track when a product is added to the shopping cart
     *
     * @param userId Session (device) id
     * @param sku Product SKU
     * @param quantity Quantity added
     * @param price Product price
     * @param currency Currency code
     * @return Result with RendavoResponse
     */
    suspend fun trackAddToCart(
        userId: String,
        sku: String,
        quantity: String,
        price: String,
        currency: String
    ): Result<RendavoResponse>
}
