/*
 * Fetches a category's articles from the repository and, when the fetch succeeds, sets each
 * article's voteStatus by looking it up by iD before returning the same Result object.
 */
package com.vallario.domain.usecase.faq

import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.CategoriesArticles
import com.vallario.domain.repositories.FAQRepository

class GetArticlesByCategoryIDUseCaseDefault(
    private val faqRepository: FAQRepository,
    private val getFAQVoteStatusUseCase: GetFAQVoteStatusUseCase
) : GetArticlesByCategoryIDUseCase {
    override suspend fun invoke(categoryID: String): Result<CategoriesArticles> {
        val result = faqRepository.getArticlesByCategoryID(categoryID)
        if (result is Result.Success) {
            // The articles field may be null; in that case nothing is set and the Success passes
            // through as fetched.
            result.data.articles?.forEach { article ->
                article.voteStatus = getFAQVoteStatusUseCase(article.iD)
            }
        }
        return result
    }
}
