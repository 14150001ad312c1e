/*
 * Calls provideGetRemoteCartUseCase on the CartUseCaseFactory singleton, which constructs
 * GetRemoteCartUseCaseDefault over the CartRepository, so the null check always passes.
 */
package app.di;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.GetRemoteCartUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetRemoteCartUseCaseProvider implements Factory {
    public static GetRemoteCartUseCase newInstance(CartRepository cartRepository) {
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideGetRemoteCartUseCase(cartRepository));
    }
}
