/*
 * Contract for fetching trending items, with failure reported through Result.
 */
package com.vallario.domain.usecase.livesearch

import com.vallario.domain.common.Result
import com.vallario.domain.entities.livesearch.TrendingItem

interface GetTrendingListUseCase {
    suspend operator fun invoke(): Result<List<TrendingItem>>
}
