/*
 * Builds the redeem-gift-card use case. It is the only provider in this package that combines two
 * repositories, the CartRepository and the GiftCardRepository.
 */
package usecases;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.GiftCardRepository;
import com.vallario.domain.usecase.giftcard.RedeemGiftCardUseCase;
import com.vallario.domain.usecase.giftcard.RedeemGiftCardUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the redeem-gift-card use case.
 */
public abstract class GiftCardUseCaseProvider implements Factory {
    /**
     * The argument order matches the constructor: cart repository first, then gift card
     * repository.
     */
    public static RedeemGiftCardUseCase create(CartRepository cartRepository, GiftCardRepository giftCardRepository) {
        return Preconditions.checkNotNullFromProvides(new RedeemGiftCardUseCaseDefault(cartRepository, giftCardRepository));
    }
}
