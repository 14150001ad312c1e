/*
 * Provides the cached-cart use case over the CartRepository that the dependency graph supplies.
 */
package usecases;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.GetCachedCartUseCase;
import com.vallario.domain.usecase.cart.GetCachedCartUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the cached-cart use case.
 */
public abstract class CartSummaryProvider implements Factory {
    /**
     * Returns a fresh GetCachedCartUseCaseDefault on each call, after the not-null check.
     */
    public static GetCachedCartUseCase create(CartRepository cartRepository) {
        return Preconditions.checkNotNullFromProvides(new GetCachedCartUseCaseDefault(cartRepository));
    }
}
