package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class CachedCartQuantityUseCaseProvider implements Factory {

    /**
     * Static entry point. The abstract class cannot be instantiated itself, and the result always
     * goes through Preconditions.checkNotNullFromProvides.
     */
    public static GetCachedCartQuantityUseCase provide(CartRepository cartRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetCachedCartQuantityUseCase(cartRepository));
    }
}
