/*
 * Returns the repository's peeked FAQ list without suspending, after setting vote statuses on the
 * first entry's articles.
 */
package com.vallario.domain.usecase.faq

import com.vallario.domain.entities.faq.FAQ
import com.vallario.domain.repositories.FAQRepository

class PeekStoredFAQListUseCaseDefault(
    private val faqRepository: FAQRepository,
    private val getFAQVoteStatusUseCase: GetFAQVoteStatusUseCase
) : PeekStoredFAQListUseCase {
    override fun invoke(): List<FAQ> {
        // The also block returns the same list it mutates; getOrNull(0) makes an empty list a
        // no-op instead of an exception.
        return faqRepository.peekStoredFAQList().also { list ->
            list.getOrNull(0)?.articles?.forEach { article ->
                article.voteStatus = getFAQVoteStatusUseCase(article.iD)
            }
        }
    }
}
