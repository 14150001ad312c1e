/*
 * Turns the MelneTo repository into an injectable use case. The factory object is imported from
 * the melneto package, which is separate from this app.melneto package.
 */
package app.melneto;

import com.vallario.domain.repositories.MelneToRepository;
import com.vallario.domain.usecase.melneto.CreateOrderConversionUseCase;
import melneto.MelneToUseCaseFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the order-conversion use case through MelneToUseCaseFactory.
 */
public abstract class MelneToOrderUseCaseProvider implements Factory {
    public static CreateOrderConversionUseCase provide(MelneToRepository melneToRepository) {
        // A null from createOrderConversion throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(MelneToUseCaseFactory.INSTANCE.createOrderConversion(melneToRepository));
    }
}
