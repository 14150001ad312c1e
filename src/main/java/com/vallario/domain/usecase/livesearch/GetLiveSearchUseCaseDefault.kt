/*
 * Delegates to the live-search repository and returns its Result unchanged. This class adds no
 * checks on the keyword, including an empty one.
 */
package com.vallario.domain.usecase.livesearch

import com.vallario.domain.common.Result
import com.vallario.domain.entities.livesearch.LiveSearchResult
import com.vallario.domain.repositories.LiveSearchRepository

class GetLiveSearchUseCaseDefault(
    private val liveSearchRepository: LiveSearchRepository
) : GetLiveSearchUseCase {
    override suspend fun invoke(keyword: String): Result<LiveSearchResult> =
        liveSearchRepository.getLiveSearch(keyword)
}
