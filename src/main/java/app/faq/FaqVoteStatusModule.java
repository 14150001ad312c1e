package app.faq;

import com.vallario.domain.repositories.FAQRepository;
import com.vallario.domain.usecase.faq.GetFAQVoteStatusUseCase;

import postcode.DependencyInjector;
import postcode.DependencyModule;

/**
 * The vote-status use case depends on the repository alone, so other FAQ providers can take it as
 * input.
 */
public abstract class FaqVoteStatusModule implements DependencyModule {

    public static GetFAQVoteStatusUseCase provideFaqVoteStatus(FAQRepository faqRepository) {
        return DependencyInjector.checkProvided(UseCaseFactory.INSTANCE.createFAQVoteStatusUseCase(faqRepository));
    }
}
