/*
 * Exposes the repository's device configuration as a cold flow that emits a single Result, with
 * the repository call run on the IO dispatcher.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.ConfigurationsItem
import com.vallario.domain.repositories.AppConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultAppConfigurationUseCase(
    val appConfigRepository: AppConfigRepository
) :
        AppConfigurationUseCase {
    override suspend operator fun invoke(): Flow<Result<List<ConfigurationsItem>>> {
        return flow {
            // The repository is called only when the flow is collected, and again on each new
            // collection.
            emit(appConfigRepository.getDeviceConfiguration())
        }.flowOn(Dispatchers.IO)
    }
}
