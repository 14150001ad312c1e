package app.di2;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.PayWithGooglePayUseCase;
import to.c_2;
import to.f_2;

public abstract class PayWithGooglePayProvider implements c_2 {
    public static PayWithGooglePayUseCase create(
            PaymentRepository paymentRepository,
            CartRepository cartRepository) {
        // Payment repository first, cart repository second, the same order as the gift card
        // provider.
        return f_2.d(PaymentUseCaseModule.INSTANCE.createPayWithGooglePayUseCase(paymentRepository, cartRepository));
    }
}
