/*
 * Contract for getting return content text for a SKU as a non-null String.
 */
package com.vallario.domain.usecase.product

interface GetProductReturnContentUseCase {
    operator fun invoke(sku: String): String
}
