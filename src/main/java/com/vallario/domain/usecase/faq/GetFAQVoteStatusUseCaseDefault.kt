/*
 * Passes vote-status lookups straight to the repository, including a null articleId.
 */
package com.vallario.domain.usecase.faq

import com.vallario.domain.repositories.FAQRepository

class GetFAQVoteStatusUseCaseDefault(
    private val faqRepository: FAQRepository
) : GetFAQVoteStatusUseCase {
    override fun invoke(articleId: String?): String? = faqRepository.getArticleStatus(articleId)
}
