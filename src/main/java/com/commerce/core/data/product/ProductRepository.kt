package com.commerce.core.data.product

import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.repositories.ProductRepository

/**
 * The callback-style product look-up of the older in-store screens over the domain
 * [ProductRepository], which finds the product of a barcode (it checks the network itself).
 */
fun ProductRepository.fetchProduct(networkStatus: NetworkStatus, barcode: String, callback: Callback<Product>) =
    answer(callback) { getBarcode(barcode) }

/** The older try-on list's look-up of a request's product by its PLU (the product's sku). */
fun ProductRepository.fetchProduct(networkStatus: NetworkStatus, plu: String, refreshLocal: Boolean, callback: Callback<Product?>) =
    answer(callback) { getProductDetails(plu, refreshLocal) }

/** The older shop-the-look presenter's look-up of the products the repository's search and filters give. */
fun ProductRepository.fetchProductList(networkStatus: NetworkStatus, callback: Callback<ProductList>) =
    answer(callback) { getProductList() }
