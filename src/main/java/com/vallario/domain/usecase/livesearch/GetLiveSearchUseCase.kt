/*
 * Contract for fetching live search results for a keyword, wrapped in Result.
 */
package com.vallario.domain.usecase.livesearch

import com.vallario.domain.common.Result
import com.vallario.domain.entities.livesearch.LiveSearchResult

interface GetLiveSearchUseCase {
    suspend operator fun invoke(keyword: String): Result<LiveSearchResult>
}
