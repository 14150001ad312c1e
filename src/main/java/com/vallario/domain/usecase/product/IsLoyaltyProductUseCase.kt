/*
 * Contract for checking whether a parent SKU counts as the loyalty product.
 */
package com.vallario.domain.usecase.product

interface IsLoyaltyProductUseCase {
    operator fun invoke(parentSku: String): Boolean
}
