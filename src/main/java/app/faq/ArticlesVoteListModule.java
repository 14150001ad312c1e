/*
 * Static provider for GetArticlesVoteListUseCase built by UseCaseFactory from the FAQ repository
 * and the unique user ID generator; a null result makes checkNotNullFromProvides throw.
 */
package app.faq;

import com.vallario.domain.repositories.FAQRepository;
import com.vallario.domain.repositories.UniqueUserIDGenerator;
import com.vallario.domain.usecase.faq.GetArticlesVoteListUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ArticlesVoteListModule implements Factory {

    public static GetArticlesVoteListUseCase provideArticlesVoteList(
            FAQRepository faqRepository,
            UniqueUserIDGenerator uniqueUserIdGenerator) {
        return Preconditions.checkNotNullFromProvides(
                UseCaseFactory.INSTANCE.createArticlesVoteListUseCase(faqRepository,uniqueUserIdGenerator));

    }
}
