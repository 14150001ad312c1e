/*
 * Loads the article vote list for the current user by combining the ID generator with the
 * repository.
 */
package com.vallario.domain.usecase.faq

import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.ArticleVote
import com.vallario.domain.repositories.FAQRepository
import com.vallario.domain.repositories.UniqueUserIDGenerator

class GetArticlesVoteListUseCaseDefault(
    private val faqRepository: FAQRepository,
    private val uniqueUserIDRepository: UniqueUserIDGenerator
) : GetArticlesVoteListUseCase {
    override suspend fun invoke(): Result<List<ArticleVote>> {
        // The user ID is fetched first and is the only argument; whatever Result the repository
        // gives is returned as is.
        return faqRepository.getArticlesVoteList(uniqueUserIDRepository.getUserId())
    }
}
