/*
 * Builds the set-delivery-method use case from the cart repository through CartUseCaseFactory in
 * this package.
 */
package app.di;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.SetDeliveryMethodUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SetDeliveryMethodUseCaseProvider implements Factory {
    public static SetDeliveryMethodUseCase provide(CartRepository cartRepository) {
        // checkNotNullFromProvides throws a NullPointerException on a null result.
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideSetDeliveryMethodUseCase(cartRepository));
    }
}
