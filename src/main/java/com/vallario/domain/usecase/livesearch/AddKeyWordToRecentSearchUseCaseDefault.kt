/*
 * Forwards the keyword, null included, straight to the live-search repository, with no checks or
 * trimming of its own.
 */
package com.vallario.domain.usecase.livesearch

import com.vallario.domain.repositories.LiveSearchRepository

class AddKeyWordToRecentSearchUseCaseDefault(
    private val liveSearchRepository: LiveSearchRepository
) : AddKeyWordToRecentSearchUseCase {
    override fun invoke(keyWord: String?) {
        liveSearchRepository.addKeyWordToRecentSearch(keyWord)
    }
}
