package app.di;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.ChangeProductQuantityUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChangeProductQuantityProvider implements Factory {
    public static ChangeProductQuantityUseCase create(
            CartRepository cartRepository) {
        // Comes from CartUseCaseFactory, not UseCaseFactories; the cart repository is passed through
        // unchanged.
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideChangeProductQuantityUseCase(cartRepository));
    }
}
