/*
 * Fetches address counties from the repository and, on success, maps each entry to its name,
 * keeping the repository's order.
 */
package com.vallario.domain.usecase.counties

import com.vallario.domain.common.Result
import com.vallario.domain.repositories.CountiesRepository

import kotlinx.coroutines.coroutineScope

class GetCountiesUseCaseDefault(
    private val countiesRepository: CountiesRepository
) : GetCountiesUseCase {

    override suspend operator fun invoke(): Result<List<String>> = coroutineScope {
        // Every non-success result is cast to Result.Error and its throwable rewrapped, because
        // the success payload type changes from counties to strings.
        when (val result = countiesRepository.getAddressCounties()) {
            is Result.Success -> Result.Success(result.data.map { it.name }.toList())
            else -> Result.Error((result as Result.Error).throwable)
        }
    }
}
