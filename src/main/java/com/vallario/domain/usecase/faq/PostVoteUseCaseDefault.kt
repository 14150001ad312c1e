/*
 * Submits a vote for an article under the current user's ID and, on success, refreshes voteStatus
 * on every returned article.
 */
package com.vallario.domain.usecase.faq

import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.Article
import com.vallario.domain.repositories.FAQRepository
import com.vallario.domain.repositories.UniqueUserIDGenerator

// posing votes to the backend + sending whether the current object is "positive" or "negative"
class PostVoteUseCaseDefault(
    private val faqRepository: FAQRepository,
    private val uniqueUserIDGenerator: UniqueUserIDGenerator,
    private val getFAQVoteStatusUseCase: GetFAQVoteStatusUseCase
) : PostVoteUseCase {
    override suspend fun invoke(
        articleId: String,
        type: String,
        isSearch: Boolean,
        categoryId: String?
    ): Result<List<Article>> {
        // The user ID is obtained from the generator on each call, before the repository is
        // contacted.
        val userId = uniqueUserIDGenerator.getUserId()
        // Argument order differs from invoke: categoryId is passed before isSearch, so keep the
        // two in step if either signature changes.
        val result = faqRepository.postVote(
            userId,
            articleId,
            type,
            categoryId,
            isSearch
        )
        if (result is Result.Success) {
            // Statuses are looked up only after postVote returns, so each article carries the
            // status the repository reports at that point.
            result.data.forEach { article ->
                article.voteStatus = getFAQVoteStatusUseCase(article.iD)
            }
        }
        return result
    }
}
