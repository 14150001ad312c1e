package app.di2;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.PayWithGiftCardUseCase;
import to.c_2;
import to.f_2;

public abstract class PayWithGiftCardProvider implements c_2 {
    public static PayWithGiftCardUseCase create(
            PaymentRepository paymentRepository,
            CartRepository cartRepository) {
        // The payment repository goes first and the cart repository second; keep this order
        // matching the factory's parameters.
        return f_2.d(PaymentUseCaseModule.INSTANCE.createPayWithGiftCardUseCase(paymentRepository, cartRepository));
    }
}
