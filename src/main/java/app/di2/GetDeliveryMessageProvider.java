package app.di2;

import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase;
import com.vallario.domain.usecase.orderdetails.GetDeliveryMessageFromCartUseCase;
import to.c_2;
import to.f_2;

public abstract class GetDeliveryMessageProvider implements c_2 {
    public static GetDeliveryMessageFromCartUseCase create(
            GetCartProductsByTypeUseCase getCartProductsByTypeUseCase) {
        // Depends on another use case rather than a repository, so GetCartProductsByTypeUseCase
        // has to be available first.
        return f_2.d(CartUseCaseFactory.INSTANCE.provideGetDeliveryMessageFromCartUseCase(getCartProductsByTypeUseCase));
    }
}
