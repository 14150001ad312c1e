/*
 * Supplies the update-cart-products use case over a CartRepository, the same repository type the
 * cart read providers take.
 */
package usecases;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.UpdateCartProductsUseCase;
import com.vallario.domain.usecase.cart.UpdateCartProductsUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the update-cart use case.
 */
public abstract class UpdateCartProvider implements Factory {
    /**
     * Returns a new instance on each call, after the not-null check.
     */
    public static UpdateCartProductsUseCase create(CartRepository cartRepository) {
        return Preconditions.checkNotNullFromProvides(new UpdateCartProductsUseCaseDefault(cartRepository));
    }
}
