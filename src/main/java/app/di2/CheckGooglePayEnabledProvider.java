package app.di2;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.CheckGooglePayEnabledUseCase;
import to.c_2;
import to.f_2;

public abstract class CheckGooglePayEnabledProvider implements c_2 {
    public static CheckGooglePayEnabledUseCase create(
            CartRepository cartRepository) {
        // Comes from PaymentUseCaseModule, although the use case is in the cart package and takes
        // the cart repository.
        return f_2.d(PaymentUseCaseModule.INSTANCE.createCheckGooglePayEnabledUseCase(cartRepository));
    }
}
