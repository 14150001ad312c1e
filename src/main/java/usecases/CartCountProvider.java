/*
 * Supplies the cached cart-quantity use case, built over a CartRepository.
 */
package usecases;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase;
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the cart-count use case.
 */
public abstract class CartCountProvider implements Factory {
    /**
     * Returns a new instance on each call; wrapping it in checkNotNullFromProvides changes
     * nothing, since the value cannot be null.
     */
    public static GetCachedCartQuantityUseCase create(CartRepository cartRepository) {
        return Preconditions.checkNotNullFromProvides(new GetCachedCartQuantityUseCaseDefault(cartRepository));
    }
}
