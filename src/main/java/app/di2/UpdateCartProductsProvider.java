package app.di2;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.UpdateCartProductsUseCase;
import to.c_2;
import to.f_2;

public abstract class UpdateCartProductsProvider implements c_2 {
    public static UpdateCartProductsUseCase create(
            CartRepository cartRepository) {
        // Builds the use case through the shared UseCaseFactory and returns the result of f_2.d.
        return f_2.d(UseCaseFactory.INSTANCE.provideUpdateCartProductsUseCase(cartRepository));
    }
}
