/*
 * Keeps Rendavo state in companion-object fields, so every instance shares one PDP cache and one
 * purchase-line list for the whole process. Cart items are split into pid and sku when added,
 * matched back to cart contents by rejoining those parts, and reset clears everything.
 */
package com.vallario.data.repositories.rendavo

import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.entities.rendavo.PurchaseLine

class RendavoDataStoreDefault : RendavoDataStore {

    companion object {
        /**
         * Only one PLU's recommendations are held, and caching another PLU replaces them.
         */
        private var currentPlu: String? = null
        private var rendavoResponse: RendavoResponse? = null
        private val purchaseLines = mutableListOf<PurchaseLine>()
    }

    override fun addProductToPurchaseLines(product: Content, currency: String) {
        val purchaseLine = PurchaseLine()
        val pidSku = product.SKU?.split(".")
        // A SKU such as "123.45" gives pid "123" and sku "45". A SKU with no dot or with more than
        // one dot is dropped silently.
        if (pidSku != null && pidSku.count() == 2) {
            purchaseLine.pid = pidSku[0]
            purchaseLine.sku = pidSku[1]
            purchaseLine.value = product.unitPrice?.amount
            purchaseLine.quantity = product.getQuantity().toString().toInt()
            purchaseLine.currency = currency
            purchaseLines.add(purchaseLine)
        }
    }

    override fun getPDPRecommendedProducts(plu: String): RendavoResponse? {
        // Returns null unless plu equals the cached PLU, so a different product is a cache miss.
        return rendavoResponse.takeIf { plu == currentPlu }
    }

    override fun getPurchaseLines(contents: List<Content>): List<PurchaseLine> {
        val resultList = mutableListOf<PurchaseLine>()
        // Contents are visited in order. A SKU added twice has two stored lines, and both are
        // returned.
        contents.forEach { content ->
            resultList.addAll(purchaseLines.filter { content.SKU == "${it.pid}.${it.sku}" })
        }
        return resultList
    }

    override fun reset() {
        currentPlu = null
        rendavoResponse = null
        purchaseLines.clear()
    }

    override fun cachePDPRecommendedProducts(plu: String, response: RendavoResponse) {
        rendavoResponse = response
        currentPlu = plu
    }
}
