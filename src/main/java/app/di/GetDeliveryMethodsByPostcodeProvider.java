/*
 * Hands out a GetDeliveryMethodsByPostcodeUseCase built by CartUseCaseFactory from the cart
 * repository alone, with no fascia config repository.
 */
package app.di;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.GetDeliveryMethodsByPostcodeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetDeliveryMethodsByPostcodeProvider implements Factory {
    public static GetDeliveryMethodsByPostcodeUseCase create(
            CartRepository cartRepository) {
        // A null result throws NullPointerException; otherwise the value is returned unchanged.
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideGetDeliveryMethodsByPostcodeUseCase(cartRepository));
    }
}
