/*
 * Static provider for GetArticlesByCategoryIDUseCase: hands the repository and the vote-status use
 * case to UseCaseFactory, and Dagger's checkNotNullFromProvides throws a NullPointerException if
 * the factory returns null.
 */
package app.faq;

import com.vallario.domain.repositories.FAQRepository;
import com.vallario.domain.usecase.faq.GetArticlesByCategoryIDUseCase;
import com.vallario.domain.usecase.faq.GetFAQVoteStatusUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ArticlesByCategoryModule implements Factory {

    public static GetArticlesByCategoryIDUseCase provideArticlesByCategory(FAQRepository repository,
                                                                    GetFAQVoteStatusUseCase getFaqVoteStatusUseCase) {
        return Preconditions.checkNotNullFromProvides(
                UseCaseFactory.INSTANCE.createArticlesByCategoryUseCase(repository,getFaqVoteStatusUseCase));

    }
}
