package app.di2;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.ChangeProductQuantityUseCase;
import to.c_2;
import to.f_2;

public abstract class ChangeProductQuantityProvider implements c_2 {
    public static ChangeProductQuantityUseCase create(
            CartRepository cartRepository) {
        // Comes from CartUseCaseFactory, not UseCaseFactory; the cart repository is passed through
        // unchanged.
        return f_2.d(CartUseCaseFactory.INSTANCE.provideChangeProductQuantityUseCase(cartRepository));
    }
}
