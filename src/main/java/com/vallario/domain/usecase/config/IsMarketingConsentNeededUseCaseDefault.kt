/*
 * Answers whether marketing consent is needed by passing each call to the app config repository,
 * adding no logic of its own.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.repositories.AppConfigRepository

class IsMarketingConsentNeededUseCaseDefault(private val appConfigRepository: AppConfigRepository):
    IsMarketingConsentNeededUseCase {

    override operator fun invoke(): Boolean {
        return appConfigRepository.isMarketingConsentNeeded()
    }

}
