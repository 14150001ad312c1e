/*
 * Contract for sending a Rendavo event about a product list, returning nothing.
 */
package com.vallario.domain.usecase.rendavo

import com.vallario.domain.entities.rendavo.Product

interface SendRendavoEventUseCase {

    suspend operator fun invoke(productList: List<Product>)
}
