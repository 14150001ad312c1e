/*
 * Returns the repository's recent keyword list as it is, so callers must handle both null and an
 * empty list.
 */
package com.vallario.domain.usecase.livesearch

import com.vallario.domain.entities.livesearch.Keyword
import com.vallario.domain.repositories.LiveSearchRepository

class GetRecentSearchKeywordListUseCaseDefault(
    private val liveSearchRepository: LiveSearchRepository
) : GetRecentSearchKeywordListUseCase {
    override fun invoke(): List<Keyword>? = liveSearchRepository.getRecentSearchKeyWordList()
}
