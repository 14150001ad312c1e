package app.faq;

import com.vallario.domain.repositories.FAQRepository;
import com.vallario.domain.usecase.faq.GetFAQVoteStatusUseCase;
import com.vallario.domain.usecase.faq.SearchArticlesUseCase;

import postcode.DependencyInjector;
import postcode.DependencyModule;

/**
 * Abstract, so it is not instantiated itself; the provider goes through UseCaseFactory.INSTANCE.
 */
public abstract class SearchArticlesModule implements DependencyModule {

    /**
     * Needs the vote-status use case, which FaqVoteStatusModule can supply.
     */
    public static SearchArticlesUseCase provideSearchArticles(FAQRepository repo,
                                                       GetFAQVoteStatusUseCase getFaqVoteStatusUseCase) {
        return DependencyInjector.checkProvided(UseCaseFactory.INSTANCE.createSearchArticlesUseCase(repo,getFaqVoteStatusUseCase));

    }
}
