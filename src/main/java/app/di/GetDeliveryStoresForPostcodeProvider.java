/*
 * Hands out a GetDeliveryStoresForPostcodeUseCase that CartUseCaseFactory builds from the cart
 * repository; the class keeps no state.
 */
package app.di;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.GetDeliveryStoresForPostcodeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetDeliveryStoresForPostcodeProvider implements Factory {
    public static GetDeliveryStoresForPostcodeUseCase create(
            CartRepository cartRepository) {
        // A null result throws NullPointerException; otherwise the value is returned unchanged.
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideGetDeliveryStoresForPostcodeUseCase(cartRepository));
    }
}
