/*
 * Builds the payment-init use case through PaymentUseCaseFactories from the cart and payment
 * repositories, so it can be injected wherever that type is asked for.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.InitAfterPayUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InitAfterPayUseCaseProvider implements Factory {
    public static InitAfterPayUseCase provide(CartRepository cartRepository, PaymentRepository paymentRepository) {
        // The factory takes the cart repository first, and a null result throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createInitAfterPayUseCase(cartRepository, paymentRepository));
    }
}
