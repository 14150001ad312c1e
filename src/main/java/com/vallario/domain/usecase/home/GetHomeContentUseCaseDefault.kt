package com.vallario.domain.usecase.home

import com.vallario.domain.common.Result
import com.vallario.domain.entities.home.HomeContent
import com.vallario.domain.repositories.HomeRepository
import kotlinx.coroutines.coroutineScope

class GetHomeContentUseCaseDefault(
    private val homeRepository: HomeRepository
) : GetHomeContentUseCase {

    /**
     * Calls @HomeRepository to get the home content.
     *
     * @param target Target for which to get the content
     *
     * @param environment Environment from which to get the content
     *
     * @return [Result.Success] with [HomeContent]. [Result.Error] with [Exception].
     *
     * */
    override suspend fun invoke(target: String, environment: String): Result<HomeContent> {
        // Arguments bind by position: target receives fasciaId and environment receives
        // appVersion. coroutineScope returns only after the repository call and any children it
        // starts complete.
        return coroutineScope {
            homeRepository.getHomeContent(target, environment)
        }
    }

}
