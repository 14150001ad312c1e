package app.di2;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.cart.GetCartDeliveryMethodsByPostcodeUseCase;
import to.c_2;
import to.f_2;

public abstract class GetCartDeliveryMethodsProvider implements c_2 {
    public static GetCartDeliveryMethodsByPostcodeUseCase create(
            CartRepository cartRepository,
            FasciaConfigRepository fasciaConfigRepository) {
        // The cart repository comes first and the fascia config repository second, in the order
        // CartUseCaseFactory expects.
        return f_2.d(CartUseCaseFactory.INSTANCE.provideGetCartDeliveryMethodsByPostcodeUseCase(cartRepository, fasciaConfigRepository));
    }
}
