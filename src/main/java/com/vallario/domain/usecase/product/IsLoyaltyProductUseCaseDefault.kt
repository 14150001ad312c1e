/*
 * Checks a parent SKU against the loyalty product value held in the app configuration.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.repositories.AppConfigRepository

class IsLoyaltyProductUseCaseDefault(
    private val appConfigRepository: AppConfigRepository,
): IsLoyaltyProductUseCase {

    override fun invoke(parentSku: String): Boolean {
        val loyaltyProductSku = appConfigRepository.loyaltyConfiguration?.configuration?.loyaltyProduct

        // A null at any level of the configuration chain yields false instead of throwing.
        return loyaltyProductSku?.contains(parentSku) ?: false
    }
}
