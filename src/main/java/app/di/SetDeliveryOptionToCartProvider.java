/*
 * Builds SetDeliveryOptionToCart through CartUseCaseFactory from the cart repository and a
 * SetDeliveryMethodUseCase, so the delivery-method use case has to be available first.
 */
package app.di;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.SetDeliveryMethodUseCase;
import com.vallario.domain.usecase.cart.SetDeliveryOptionToCart;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SetDeliveryOptionToCartProvider implements Factory {
    public static SetDeliveryOptionToCart newInstance(CartRepository cartRepository, SetDeliveryMethodUseCase setDeliveryMethodUseCase) {
        // A null result throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideSetDeliveryOptionToCart(cartRepository, setDeliveryMethodUseCase));
    }
}
