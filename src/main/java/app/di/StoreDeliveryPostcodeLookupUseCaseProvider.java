/*
 * Builds the store-delivery postcode lookup use case through CartUseCaseFactory from the cart
 * repository and the fascia config repository.
 */
package app.di;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.cart.StoreDeliveryPostcodeLookupUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StoreDeliveryPostcodeLookupUseCaseProvider implements Factory {
    public static StoreDeliveryPostcodeLookupUseCase provide(CartRepository cartRepository, FasciaConfigRepository fasciaConfigRepository) {
        // Both repositories pass in the order received. If the factory returns null,
        // checkNotNullFromProvides throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideStoreDeliveryPostcodeLookupUseCase(cartRepository, fasciaConfigRepository));
    }
}
