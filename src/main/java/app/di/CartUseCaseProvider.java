/*
 * Supplies a GetCachedCartQuantityUseCase built by UseCaseFactories from the given CartRepository,
 * with Dagger's null check turning a null result into a NullPointerException rather than an
 * injected null.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CartUseCaseProvider implements Factory {
    public static GetCachedCartQuantityUseCase provide(CartRepository cartRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetCachedCartQuantityUseCase(cartRepository));
    }
}
