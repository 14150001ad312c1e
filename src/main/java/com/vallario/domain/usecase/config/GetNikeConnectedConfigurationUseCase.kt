/*
 * Contract returning a nullable configuration object, read without suspending.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.entities.config.nikeconnectedconfig.NikeConnectedConfiguration

interface GetNikeConnectedConfigurationUseCase {
    operator fun invoke(): NikeConnectedConfiguration?
}
