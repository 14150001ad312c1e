/*
 * Static provider for PeekStoredFAQListUseCase built by UseCaseFactory from the FAQ repository and
 * the vote-status use case; a null result makes checkNotNullFromProvides throw.
 */
package app.faq;

import com.vallario.domain.repositories.FAQRepository;
import com.vallario.domain.usecase.faq.GetFAQVoteStatusUseCase;
import com.vallario.domain.usecase.faq.PeekStoredFAQListUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class StoredFaqListModule implements Factory {

    public static PeekStoredFAQListUseCase provideStoredFaqList(FAQRepository faqRepository,
                                                         GetFAQVoteStatusUseCase getFaqVoteStatusUseCase){
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createPeekStoredFAQListUseCase(faqRepository,getFaqVoteStatusUseCase));
    }
}
