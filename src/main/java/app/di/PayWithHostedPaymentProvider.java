/*
 * Builds the hosted-payment init use case from the payment and cart repositories through
 * PaymentUseCaseFactories.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.InitHostedPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PayWithHostedPaymentProvider implements Factory {
    public static InitHostedPaymentUseCase provide(PaymentRepository paymentRepository, CartRepository cartRepository) {
        // The arguments pass as received, payment first. If the factory returns null,
        // checkNotNullFromProvides throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createInitHostedPaymentUseCase(paymentRepository, cartRepository));
    }
}
