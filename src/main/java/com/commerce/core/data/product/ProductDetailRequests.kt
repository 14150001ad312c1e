@file:JvmName("ProductDetailRequests")

package com.commerce.core.data.product

import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.domain.entities.product.Product
import com.vallario.domain.repositories.ProductRepository

/**
 * The callback-style requests of the older product page presenters over the domain
 * [ProductRepository]: the product of a SKU (fetched again from the server) and its delivery
 * content (which the domain repository answers at once).
 */
fun ProductRepository.fetchProduct(sku: String, callback: Callback<Product>) =
    answer(callback) { getProductDetails(sku, false) }

fun ProductRepository.fetchDelivery(sku: String, callback: Callback<String>) =
    callback.onSuccess(getDeliveryContent(sku))
