package com.commerce.core.data.product

import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.product.Product
import com.vallario.domain.repositories.ProductRepository as DomainProductRepository
import po.Callback

/**
 * The callback-style product look-up of the older in-store screens, a thin adapter over the domain
 * [DomainProductRepository], which finds the product of a barcode (it checks the network itself).
 */
class ProductRepository(private val productRepository: DomainProductRepository) {

    fun fetchProduct(networkStatus: NetworkStatus, barcode: String, callback: Callback<Product>) =
        answer(callback) { productRepository.getBarcode(barcode) }
}
