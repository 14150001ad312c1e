/*
 * Builds the use case that reads cart products by type, using its default implementation over the
 * cart repository.
 */
package usecase;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase;
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the cart-products use case.
 */
public abstract class GetCartItemsProvider implements Factory {
    /**
     * Makes a new instance on each call and passes it through Dagger's not-null check unchanged.
     */
    public static GetCartProductsByTypeUseCase newInstance(CartRepository cartRepository) {
        return Preconditions.checkNotNullFromProvides(new GetCartProductsByTypeUseCaseDefault(cartRepository));
    }
}
