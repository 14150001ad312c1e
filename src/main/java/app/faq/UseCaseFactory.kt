/*
 * Builds the FAQ use cases by wrapping a shared FAQRepository in each default implementation.
 * Every call returns a new instance and nothing is cached. GetFAQVoteStatusUseCase needs only the
 * repository and is a dependency of five other use cases, so callers build it first and pass the
 * same instance on. The vote list and post-vote use cases also take a UniqueUserIDGenerator.
 */
package app.faq

import com.vallario.domain.repositories.FAQRepository
import com.vallario.domain.repositories.UniqueUserIDGenerator
import com.vallario.domain.usecase.faq.GetArticlesByCategoryIDUseCase
import com.vallario.domain.usecase.faq.GetArticlesByCategoryIDUseCaseDefault
import com.vallario.domain.usecase.faq.GetArticlesVoteListUseCase
import com.vallario.domain.usecase.faq.GetArticlesVoteListUseCaseDefault
import com.vallario.domain.usecase.faq.GetFAQCategoryListUseCase
import com.vallario.domain.usecase.faq.GetFAQCategoryListUseCaseDefault
import com.vallario.domain.usecase.faq.GetFAQVoteStatusUseCase
import com.vallario.domain.usecase.faq.GetFAQVoteStatusUseCaseDefault
import com.vallario.domain.usecase.faq.PeekStoredFAQListUseCase
import com.vallario.domain.usecase.faq.PeekStoredFAQListUseCaseDefault
import com.vallario.domain.usecase.faq.PostVoteUseCase
import com.vallario.domain.usecase.faq.PostVoteUseCaseDefault
import com.vallario.domain.usecase.faq.SearchArticlesUseCase
import com.vallario.domain.usecase.faq.SearchArticlesUseCaseDefault

object UseCaseFactory {

    fun createArticlesByCategoryUseCase(
        repository: FAQRepository,
        getFAQVoteStatusUseCase: GetFAQVoteStatusUseCase
    ): GetArticlesByCategoryIDUseCase {
        return GetArticlesByCategoryIDUseCaseDefault(repository, getFAQVoteStatusUseCase)
    }

    fun createArticlesVoteListUseCase(
        repository: FAQRepository,
        uniqueUserIDRepository: UniqueUserIDGenerator
    ): GetArticlesVoteListUseCase {
        return GetArticlesVoteListUseCaseDefault(repository, uniqueUserIDRepository)
    }

    fun createFAQCategoryListUseCase(
        repository: FAQRepository,
        getFAQVoteStatusUseCase: GetFAQVoteStatusUseCase
    ): GetFAQCategoryListUseCase {
        return GetFAQCategoryListUseCaseDefault(repository, getFAQVoteStatusUseCase)
    }

    /**
     * It takes only the repository, so it can be built before the use cases that depend on it.
     */
    fun createFAQVoteStatusUseCase(
        repository: FAQRepository
    ): GetFAQVoteStatusUseCase {
        return GetFAQVoteStatusUseCaseDefault(repository)
    }

    fun createPeekStoredFAQListUseCase(
        repository: FAQRepository,
        getFAQVoteStatusUseCase: GetFAQVoteStatusUseCase
    ): PeekStoredFAQListUseCase {
        return PeekStoredFAQListUseCaseDefault(repository, getFAQVoteStatusUseCase)
    }

    /**
     * The only factory method that takes all three dependencies: the repository, the user id
     * generator and the vote status use case.
     */
    fun createPostVoteUseCase(
        repository: FAQRepository,
        uniqueUserIDRepository: UniqueUserIDGenerator,
        getFAQVoteStatusUseCase: GetFAQVoteStatusUseCase
    ): PostVoteUseCase {
        return PostVoteUseCaseDefault(repository, uniqueUserIDRepository, getFAQVoteStatusUseCase)
    }

    fun createSearchArticlesUseCase(
        repository: FAQRepository,
        getFAQVoteStatusUseCase: GetFAQVoteStatusUseCase
    ): SearchArticlesUseCase {
        return SearchArticlesUseCaseDefault(repository, getFAQVoteStatusUseCase)
    }
}
