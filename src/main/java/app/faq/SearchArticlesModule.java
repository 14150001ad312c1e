/*
 * Static provider for SearchArticlesUseCase built by UseCaseFactory from the repository and the
 * vote-status use case; checkNotNullFromProvides rejects a null result with an exception.
 */
package app.faq;

import com.vallario.domain.repositories.FAQRepository;
import com.vallario.domain.usecase.faq.GetFAQVoteStatusUseCase;
import com.vallario.domain.usecase.faq.SearchArticlesUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SearchArticlesModule implements Factory {

    public static SearchArticlesUseCase provideSearchArticles(FAQRepository repo,
                                                       GetFAQVoteStatusUseCase getFaqVoteStatusUseCase) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createSearchArticlesUseCase(repo,getFaqVoteStatusUseCase));

    }
}
