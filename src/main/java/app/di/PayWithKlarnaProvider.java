/*
 * Builds an init-payment use case from the payment and cart repositories through
 * PaymentUseCaseFactories, in the same form as the hosted-payment provider.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.InitKlarnaPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PayWithKlarnaProvider implements Factory {
    public static InitKlarnaPaymentUseCase provide(PaymentRepository paymentRepository, CartRepository cartRepository) {
        // The arguments pass as received, payment first, and a null result throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createInitKlarnaPaymentUseCase(paymentRepository, cartRepository));
    }
}
