/*
 * Hands out a PayWithGooglePayUseCase that PaymentUseCaseFactories builds from both the payment
 * and the cart repositories.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.PayWithGooglePayUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PayWithGooglePayProvider implements Factory {
    public static PayWithGooglePayUseCase create(
            PaymentRepository paymentRepository,
            CartRepository cartRepository) {
        // Arguments go on payment first, then cart, as createPayWithGooglePayUseCase takes them; a
        // null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createPayWithGooglePayUseCase(paymentRepository, cartRepository));
    }
}
