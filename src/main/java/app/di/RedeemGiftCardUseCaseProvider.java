/*
 * Builds a RedeemGiftCardUseCase from the cart and gift card repositories through the
 * UseCaseFactories singleton, with Dagger's null check applied.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.GiftCardRepository;
import com.vallario.domain.usecase.giftcard.RedeemGiftCardUseCase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RedeemGiftCardUseCaseProvider implements Factory {

    public static RedeemGiftCardUseCase provide(CartRepository cartRepository, GiftCardRepository repository) {
        // Both repositories are passed in the same order they arrive, cart first and gift card
        // second, so swapping the parameters here would swap them for the factory.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideRedeemGiftCardUseCase(cartRepository,repository));
    }
}
