/*
 * Searches articles by term and, on success, sets each hit's vote status from the repository
 * before returning the same Result.
 */
package com.vallario.domain.usecase.faq

import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.Article
import com.vallario.domain.repositories.FAQRepository

class SearchArticlesUseCaseDefault(
    private val faqRepository: FAQRepository,
    private val getFAQVoteStatusUseCase: GetFAQVoteStatusUseCase
) : SearchArticlesUseCase {
    override suspend fun invoke(searchTerm: String): Result<List<Article>> {
        val result = faqRepository.searchArticles(searchTerm)
        if (result is Result.Success) {
            // The articles are changed in place; a failed search is returned untouched, and an
            // empty hit list does no lookups.
            result.data.forEach { article ->
                article.voteStatus = getFAQVoteStatusUseCase(article.iD)
            }
        }
        return result
    }
}
