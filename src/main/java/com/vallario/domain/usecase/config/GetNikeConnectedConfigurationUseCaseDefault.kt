/*
 * Exposes a nullable configuration value read straight from the app config repository property on
 * each call, with no caching or fallback here.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.nikeconnectedconfig.NikeConnectedConfiguration
import com.vallario.domain.repositories.AppConfigRepository

class GetNikeConnectedConfigurationUseCaseDefault(
    val appConfigRepository: AppConfigRepository
) : GetNikeConnectedConfigurationUseCase {

    override operator fun invoke(): NikeConnectedConfiguration? =

        appConfigRepository.nikeConnectedConfiguration
}
