/*
 * Builds the gift-card payment use case from the payment and cart repositories through
 * PaymentUseCaseFactories.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.PayWithGiftCardUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PayWithCardProvider implements Factory {
    public static PayWithGiftCardUseCase provide(PaymentRepository paymentRepository, CartRepository cartRepository) {
        // The arguments pass in the order received, payment then cart, and a null result throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createPayWithGiftCardUseCase(paymentRepository, cartRepository));
    }
}
