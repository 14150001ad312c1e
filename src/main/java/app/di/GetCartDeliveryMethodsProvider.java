/*
 * Builds a GetCartDeliveryMethodsByPostcodeUseCase through CartUseCaseFactory and needs both the
 * cart repository and the fascia config repository, where the other postcode provider needs only
 * the cart.
 */
package app.di;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.cart.GetCartDeliveryMethodsByPostcodeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetCartDeliveryMethodsProvider implements Factory {
    public static GetCartDeliveryMethodsByPostcodeUseCase create(
            CartRepository cartRepository,
            FasciaConfigRepository fasciaConfigRepository) {
        // Both repositories go on in the order the factory method takes them, cart then fascia
        // config; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideGetCartDeliveryMethodsByPostcodeUseCase(cartRepository, fasciaConfigRepository));
    }
}
