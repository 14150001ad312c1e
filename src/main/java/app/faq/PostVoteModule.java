/*
 * Static provider for PostVoteUseCase. UseCaseFactory combines three dependencies for it: the FAQ
 * repository, the unique user ID generator and the vote-status use case. checkNotNullFromProvides
 * throws a NullPointerException rather than let a null reach the graph.
 */
package app.faq;

import com.vallario.domain.repositories.FAQRepository;
import com.vallario.domain.repositories.UniqueUserIDGenerator;
import com.vallario.domain.usecase.faq.GetFAQVoteStatusUseCase;
import com.vallario.domain.usecase.faq.PostVoteUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PostVoteModule implements Factory {

    public static PostVoteUseCase providePostVote(FAQRepository faqRepository,
                                           UniqueUserIDGenerator uniqueUserIdGenerator,
                                           GetFAQVoteStatusUseCase getFaqVoteStatusUseCase) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createPostVoteUseCase(faqRepository,uniqueUserIdGenerator,getFaqVoteStatusUseCase));

    }
}
