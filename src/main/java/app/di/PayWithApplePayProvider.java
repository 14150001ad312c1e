/*
 * Builds a payment use case from the payment and cart repositories through
 * PaymentUseCaseFactories.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.PayWithGooglePayUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PayWithApplePayProvider implements Factory {
    public static PayWithGooglePayUseCase provide(PaymentRepository paymentRepository, CartRepository cartRepository) {
        // The arguments keep this method's payment-then-cart order. If the factory returns null, a
        // NullPointerException is thrown instead of the value being injected.
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createPayWithGooglePayUseCase(paymentRepository, cartRepository));
    }
}
