package app.di2;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.GiftCardRepository;
import com.vallario.domain.usecase.giftcard.RedeemGiftCardUseCase;
import inject.DependencyInjector;
import inject.DependencyModule;

public abstract class RedeemGiftCardUseCaseProvider implements DependencyModule {

    /**
     * The cart repository goes first and the gift card repository second, the same order the
     * factory method takes them in.
     */
    public static RedeemGiftCardUseCase provide(CartRepository cartRepository, GiftCardRepository repository) {
        return DependencyInjector.provided(UseCaseFactory.INSTANCE.provideRedeemGiftCardUseCase(cartRepository,repository));
    }
}
