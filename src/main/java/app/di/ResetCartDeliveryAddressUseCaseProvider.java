/*
 * Builds the reset-delivery-address use case from the cart repository through CartUseCaseFactory,
 * which needs no import because it is in this package.
 */
package app.di;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.ResetCartDeliveryAddressUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResetCartDeliveryAddressUseCaseProvider implements Factory {
    public static ResetCartDeliveryAddressUseCase provide(CartRepository cartRepository) {
        // A null result throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideResetCartDeliveryAddressUseCase(cartRepository));
    }
}
