/*
 * Static provider for GetFAQCategoryListUseCase built by UseCaseFactory from the repository and
 * the vote-status use case; checkNotNullFromProvides throws if the factory returns null.
 */
package app.faq;

import com.vallario.domain.repositories.FAQRepository;
import com.vallario.domain.usecase.faq.GetFAQCategoryListUseCase;
import com.vallario.domain.usecase.faq.GetFAQVoteStatusUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class FaqCategoryListModule implements Factory {

    public static GetFAQCategoryListUseCase provideFaqCategoryList(
            FAQRepository repository,
            GetFAQVoteStatusUseCase getFaqVoteStatusUseCase) {
        return Preconditions.checkNotNullFromProvides(
                UseCaseFactory.INSTANCE.createFAQCategoryListUseCase(repository,getFaqVoteStatusUseCase));

    }
}
