package app.faq;

import com.vallario.domain.repositories.FAQRepository;
import com.vallario.domain.usecase.faq.GetFAQVoteStatusUseCase;
import com.vallario.domain.usecase.faq.PeekStoredFAQListUseCase;

import postcode.DependencyInjector;
import postcode.DependencyModule;

/**
 * Abstract, so it is not instantiated itself; the provider goes through UseCaseFactory.INSTANCE.
 */
public abstract class StoredFaqListModule implements DependencyModule {

    /**
     * Needs the repository and the vote-status use case, which FaqVoteStatusModule can supply.
     */
    public static PeekStoredFAQListUseCase provideStoredFaqList(FAQRepository faqRepository,
                                                         GetFAQVoteStatusUseCase getFaqVoteStatusUseCase){
        return DependencyInjector.checkProvided(UseCaseFactory.INSTANCE.createPeekStoredFAQListUseCase(faqRepository,getFaqVoteStatusUseCase));
    }
}
