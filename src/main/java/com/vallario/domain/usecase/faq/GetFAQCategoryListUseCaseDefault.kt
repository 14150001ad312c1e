/*
 * Loads the FAQ category list and, on success, sets vote statuses on the articles of the first
 * category only.
 */
package com.vallario.domain.usecase.faq

import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.FAQ
import com.vallario.domain.repositories.FAQRepository

class GetFAQCategoryListUseCaseDefault(
    private val faqRepository: FAQRepository,
    private val getFAQVoteStatusUseCase: GetFAQVoteStatusUseCase
) : GetFAQCategoryListUseCase {
    override suspend fun invoke(): Result<List<FAQ>> {
        val result = faqRepository.getFAQCategoryList()
        if (result is Result.Success) {
            // Only element 0 is touched, so other categories keep whatever voteStatus they came
            // with; an empty list or null articles skips the lookups.
            result.data.firstOrNull()?.articles?.forEach { article ->
                article.voteStatus = getFAQVoteStatusUseCase(article.iD)
            }
        }
        return result
    }
}
