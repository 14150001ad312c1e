package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.CheckGooglePayEnabledUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CheckGooglePayEnabledProvider implements Factory {
    public static CheckGooglePayEnabledUseCase create(
            CartRepository cartRepository) {
        // Comes from PaymentUseCaseFactories, although the use case is in the cart package and takes
        // the cart repository.
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createCheckGooglePayEnabledUseCase(cartRepository));
    }
}
