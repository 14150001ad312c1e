package app.di2;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.GetDeliveryMethodByIDUseCase;
import to.c_2;
import to.f_2;

public abstract class GetDeliveryMethodByIdProvider implements c_2 {
    public static GetDeliveryMethodByIDUseCase create(
            CartRepository cartRepository) {
        // Comes from CartUseCaseFactory with the cart repository as its only input.
        return f_2.d(CartUseCaseFactory.INSTANCE.provideGetDeliveryMethodByIDUseCase(cartRepository));
    }
}
