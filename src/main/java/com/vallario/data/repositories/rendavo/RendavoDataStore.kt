package com.vallario.data.repositories.rendavo

import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.entities.rendavo.PurchaseLine

/**
 * In-memory Rendavo state: cached PDP recommendations for a single PLU, and purchase lines built
 * from cart contents.
 */
interface RendavoDataStore {
    fun addProductToPurchaseLines(product: Content, currency: String)
    fun cachePDPRecommendedProducts(plu: String, response: RendavoResponse)
    fun getPDPRecommendedProducts(plu: String): RendavoResponse?
    fun getPurchaseLines(contents: List<Content>): List<PurchaseLine>
    fun reset()
}
