/*
 * Supplies a GetGiftCardUseCase for dependency injection through a static method on an abstract
 * class that has no fields.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.GiftCardRepository;
import com.vallario.domain.usecase.giftcard.GetGiftCardUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetGiftCardProvider implements Factory {
    /**
     * Each call asks the factory again, and a null result throws a NullPointerException.
     */
    public static GetGiftCardUseCase create(
            GiftCardRepository giftCardRepository) {
        // Takes the gift card repository and passes it through to UseCaseFactories.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetGiftCardUseCase(giftCardRepository));
    }
}
