/*
 * Declares suspend calls that load remote configuration items and check for a version update, each
 * returning a Result instead of throwing.
 */
package com.vallario.data.repositories.configuration

import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.ConfigurationsItem
import com.vallario.domain.entities.config.version.VersionUpdate

interface AppConfigDataSource {
    suspend fun getConfigurations(): Result<List<ConfigurationsItem>>
    suspend fun getVersionUpdate(currentVersionName: String): Result<VersionUpdate>
}
