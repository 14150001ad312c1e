/*
 * Returns the repository's appConfiguration property directly; it does not suspend, and a null
 * value passes straight through to the caller.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.app.AppConfiguration
import com.vallario.domain.repositories.AppConfigRepository

class GetCachedAppConfigUseCaseDefault(
    private val appConfigRepository: AppConfigRepository
) : GetCachedAppConfigUseCase {
    override operator fun invoke(): AppConfiguration? {
        return appConfigRepository.appConfiguration
    }
}
