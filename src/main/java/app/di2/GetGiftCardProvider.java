package app.di2;

import com.vallario.domain.repositories.GiftCardRepository;
import com.vallario.domain.usecase.giftcard.GetGiftCardUseCase;
import to.c_2;
import to.f_2;

public abstract class GetGiftCardProvider implements c_2 {
    public static GetGiftCardUseCase create(
            GiftCardRepository giftCardRepository) {
        // Takes the gift card repository and passes it through to UseCaseFactory.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetGiftCardUseCase(giftCardRepository));
    }
}
