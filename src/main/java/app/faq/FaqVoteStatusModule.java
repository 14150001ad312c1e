/*
 * Static provider that builds GetFAQVoteStatusUseCase from the FAQ repository alone; a null result
 * from UseCaseFactory makes checkNotNullFromProvides throw.
 */
package app.faq;

import com.vallario.domain.repositories.FAQRepository;
import com.vallario.domain.usecase.faq.GetFAQVoteStatusUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class FaqVoteStatusModule implements Factory {

    public static GetFAQVoteStatusUseCase provideFaqVoteStatus(FAQRepository faqRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createFAQVoteStatusUseCase(faqRepository));
    }
}
