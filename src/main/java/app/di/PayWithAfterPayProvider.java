/*
 * Builds the init use case through PaymentUseCaseFactories from the payment and cart repositories.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.InitAfterPayUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PayWithAfterPayProvider implements Factory {
    public static InitAfterPayUseCase provide(PaymentRepository paymentRepository, CartRepository cartRepository) {
        // The arguments go to the factory as cart then payment, the reverse of this method's
        // parameters. A null result throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createInitAfterPayUseCase(cartRepository, paymentRepository));
    }
}
