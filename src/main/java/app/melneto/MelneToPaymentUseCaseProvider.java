/*
 * Turns the MelneTo repository into an injectable use case through the same factory object as the
 * order provider.
 */
package app.melneto;

import com.vallario.domain.repositories.MelneToRepository;
import com.vallario.domain.usecase.melneto.CreateBasketVisitUseCase;
import melneto.MelneToUseCaseFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the basket-visit use case through MelneToUseCaseFactory.
 */
public abstract class MelneToPaymentUseCaseProvider implements Factory {
    public static CreateBasketVisitUseCase provide(MelneToRepository melneToRepository) {
        // A null from createBasketVisit throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(MelneToUseCaseFactory.INSTANCE.createBasketVisit(melneToRepository));
    }
}
