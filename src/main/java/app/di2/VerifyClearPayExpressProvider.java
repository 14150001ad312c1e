package app.di2;

import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.VerifyClearPayExpressUseCase;
import to.c_2;
import to.f_2;

public abstract class VerifyClearPayExpressProvider implements c_2 {
    public static VerifyClearPayExpressUseCase create(
            PaymentRepository paymentRepository) {
        // Goes through PaymentUseCaseModule with the payment repository as its only input.
        return f_2.d(PaymentUseCaseModule.INSTANCE.createVerifyClearPayExpressUseCase(paymentRepository));
    }
}
