package app.di2;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase;
import inject.DependencyInjector;
import inject.DependencyModule;

public abstract class CachedCartQuantityUseCaseProvider implements DependencyModule {

    /**
     * Static entry point. The abstract class cannot be instantiated itself, and the result always
     * goes through DependencyInjector.provided.
     */
    public static GetCachedCartQuantityUseCase provide(CartRepository cartRepository) {
        return DependencyInjector.provided(UseCaseFactory.INSTANCE.provideGetCachedCartQuantityUseCase(cartRepository));
    }
}
