/*
 * Passes the given version string to the app config repository's update lookup and returns its
 * Result untouched, leaving success and failure handling to the caller.
 */
package com.vallario.domain.usecase.config

import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.version.VersionUpdate
import com.vallario.domain.repositories.AppConfigRepository

class GetLatestVersionUseCaseDefault(private val appConfigRepository: AppConfigRepository): GetLatestVersionUseCase {
    override suspend operator fun invoke(version: String): Result<VersionUpdate> {
        return appConfigRepository.getVersionUpdate(version)
    }
}
