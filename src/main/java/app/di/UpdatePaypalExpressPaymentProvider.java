/*
 * Hands out an UpdatePaypalExpressPaymentUseCase that PaymentUseCaseFactories builds from three
 * repositories: payment, cart and customer.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.UpdatePaypalExpressPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdatePaypalExpressPaymentProvider implements Factory {
    public static UpdatePaypalExpressPaymentUseCase create(
            PaymentRepository paymentRepository,
            CartRepository cartRepository,
            CustomerRepository customerRepository) {
        // Arguments go on payment, cart, then customer, matching
        // createUpdatePaypalExpressPaymentUseCase; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createUpdatePaypalExpressPaymentUseCase(paymentRepository, cartRepository, customerRepository));
    }
}
