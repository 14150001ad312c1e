/*
 * Treats a SKU as virtual when it equals the configured gift card virtual PLU or is a loyalty
 * product.
 */
package com.vallario.domain.usecase.product

import com.vallario.domain.repositories.AppConfigRepository

class IsVirtualProductUseCaseDefault(
    private val appConfigRepository: AppConfigRepository,
    private val isLoyaltyProductUseCase: IsLoyaltyProductUseCase
): IsVirtualProductUseCase {

    override fun invoke(sku: String): Boolean {
        val virtualPLU = appConfigRepository.giftCardConfig?.configuration?.virtualPLU

        // A missing gift card configuration makes the first test false, leaving the loyalty check
        // to decide.
        return virtualPLU == sku || isLoyaltyProductUseCase(sku)
    }
}
