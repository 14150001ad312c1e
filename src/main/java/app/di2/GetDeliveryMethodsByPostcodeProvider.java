package app.di2;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.GetDeliveryMethodsByPostcodeUseCase;
import to.c_2;
import to.f_2;

public abstract class GetDeliveryMethodsByPostcodeProvider implements c_2 {
    public static GetDeliveryMethodsByPostcodeUseCase create(
            CartRepository cartRepository) {
        // Takes only the cart repository, unlike GetCartDeliveryMethodsProvider, which also needs
        // fascia config.
        return f_2.d(CartUseCaseFactory.INSTANCE.provideGetDeliveryMethodsByPostcodeUseCase(cartRepository));
    }
}
