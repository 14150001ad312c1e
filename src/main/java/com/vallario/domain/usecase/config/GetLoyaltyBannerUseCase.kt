/*
 * Contract choosing a loyalty banner string from a nullable active flag.
 */
package com.vallario.domain.usecase.config

interface GetLoyaltyBannerUseCase {
    operator fun invoke(active: Boolean?): String?
}
