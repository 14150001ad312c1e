/*
 * Serves counties cache-first. A non-empty stored list is returned without a network call.
 * Otherwise the data source is queried, and only a Success is written to the store. Errors are
 * returned uncached, so the next call retries.
 */
package com.vallario.data.repositories.counties

import com.vallario.domain.common.Result
import com.vallario.domain.entities.counties.County
import com.vallario.domain.repositories.CountiesRepository

class CountiesRepositoryDefault(
    private val countiesDataSource: CountiesDataSource,
    private val countiesDataStore: CountiesDataStore
) : CountiesRepository {

    override suspend fun getAddressCounties(): Result<List<County>> {
        // A successful but empty result is cached yet still looks empty here, so the next call
        // fetches again.
        if (countiesDataStore.getAllCounties().isNotEmpty()) {
            return Result.Success(countiesDataStore.getAllCounties())
        } else {
            countiesDataSource.getAddressCounties().also {
                when (it) {
                    is Result.Success -> {
                        countiesDataStore.cacheCountiesList(it.data)
                        return it
                    }
                    else -> {
                        return it
                    }
                }
            }
        }
    }
}
