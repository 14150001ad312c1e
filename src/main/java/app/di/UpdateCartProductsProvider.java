package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.UpdateCartProductsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdateCartProductsProvider implements Factory {
    public static UpdateCartProductsUseCase create(
            CartRepository cartRepository) {
        // Builds the use case through the shared UseCaseFactories and returns the result of Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideUpdateCartProductsUseCase(cartRepository));
    }
}
