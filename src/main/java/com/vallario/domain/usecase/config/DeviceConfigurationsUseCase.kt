/*
 * Contract for suspending retrieval of device configuration items wrapped in a Result.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.ConfigurationsItem

interface DeviceConfigurationsUseCase {
    suspend operator fun invoke(): Result<List<ConfigurationsItem>>
}
