/*
 * Declares the contract for fetching address counties as a Result.
 */
package com.vallario.data.repositories.counties

import com.vallario.domain.common.Result
import com.vallario.domain.entities.counties.County

interface CountiesDataSource {
    suspend fun getAddressCounties(): Result<List<County>>
}
