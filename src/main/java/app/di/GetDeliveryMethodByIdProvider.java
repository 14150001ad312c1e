/*
 * Hands out a GetDeliveryMethodByIDUseCase that CartUseCaseFactory builds from the cart
 * repository.
 */
package app.di;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.GetDeliveryMethodByIDUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetDeliveryMethodByIdProvider implements Factory {
    public static GetDeliveryMethodByIDUseCase create(
            CartRepository cartRepository) {
        // A null result throws NullPointerException; otherwise the value is returned unchanged.
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideGetDeliveryMethodByIDUseCase(cartRepository));
    }
}
