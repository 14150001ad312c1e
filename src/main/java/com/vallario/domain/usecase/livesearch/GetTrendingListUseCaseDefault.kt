/*
 * Passes the repository's trending list Result through unchanged, adding no caching, filtering or
 * error mapping of its own.
 */
package com.vallario.domain.usecase.livesearch

import com.vallario.domain.common.Result
import com.vallario.domain.entities.livesearch.TrendingItem
import com.vallario.domain.repositories.LiveSearchRepository

class GetTrendingListUseCaseDefault(
    private val liveSearchRepository: LiveSearchRepository
): GetTrendingListUseCase {
    override suspend fun invoke(): Result<List<TrendingItem>> = liveSearchRepository.getTrendingList()
}
