/*
 * Reads the return portal URL through two nullable levels of app configuration, so a missing level
 * yields null instead of throwing.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.repositories.AppConfigRepository

class GetReturnPortalUrlUseCaseDefault(
    private val appConfigRepository: AppConfigRepository
) : GetReturnPortalUrlUseCase {

    override operator fun invoke(): String? {
        return appConfigRepository.appConfiguration?.configuration?.returnPortalURL
    }

}
