/*
 * Builds the payment-update use case through PaymentUseCaseFactories from the cart, customer and
 * payment repositories.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.payments.UpdatePaypalExpressPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdatePaymentMethodProvider implements Factory {
    public static UpdatePaypalExpressPaymentUseCase provide(CartRepository cartRepository, CustomerRepository customerRepository, PaymentRepository paymentRepository) {
        // The factory takes payment, cart and customer in that order, so the arguments are
        // reordered from this method's cart, customer, payment parameters. A null result throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createUpdatePaypalExpressPaymentUseCase(paymentRepository, cartRepository, customerRepository));
    }
}
