/*
 * Hands out a PayWithGiftCardUseCase that PaymentUseCaseFactories builds from both the payment and
 * the cart repositories.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.PayWithGiftCardUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PayWithGiftCardProvider implements Factory {
    public static PayWithGiftCardUseCase create(
            PaymentRepository paymentRepository,
            CartRepository cartRepository) {
        // Arguments go on payment first, then cart, as createPayWithGiftCardUseCase takes them; a
        // null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createPayWithGiftCardUseCase(paymentRepository, cartRepository));
    }
}
