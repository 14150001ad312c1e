/*
 * Fetches the device configuration list by delegating to the app config repository and returning
 * its Result unchanged; the repository is a public property.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.ConfigurationsItem
import com.vallario.domain.repositories.AppConfigRepository

class DefaultDeviceConfigurationsUseCase(
    val appConfigRepository: AppConfigRepository
) : DeviceConfigurationsUseCase {
    override suspend operator fun invoke(): Result<List<ConfigurationsItem>> {
        return appConfigRepository.getDeviceConfiguration()
    }
}
