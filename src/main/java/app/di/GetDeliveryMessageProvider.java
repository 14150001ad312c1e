/*
 * Builds the delivery message use case through CartUseCaseFactory on top of a
 * GetCartProductsByTypeUseCase rather than on a repository.
 */
package app.di;

import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase;
import com.vallario.domain.usecase.orderdetails.GetDeliveryMessageFromCartUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetDeliveryMessageProvider implements Factory {
    public static GetDeliveryMessageFromCartUseCase create(
            GetCartProductsByTypeUseCase getCartProductsByTypeUseCase) {
        // The injected use case is passed on as is; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideGetDeliveryMessageFromCartUseCase(getCartProductsByTypeUseCase));
    }
}
