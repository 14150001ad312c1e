package app.di2;

import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.ProcessClearPayExpressPaymentUseCase;
import to.c_2;
import to.f_2;

public abstract class ProcessClearPayExpressProvider implements c_2 {
    public static ProcessClearPayExpressPaymentUseCase create(
            PaymentRepository paymentRepository) {
        // Comes from PaymentUseCaseModule, not UseCaseFactory; takes only the payment repository,
        // no cart.
        return f_2.d(PaymentUseCaseModule.INSTANCE.createProcessClearPayExpressPaymentUseCase(paymentRepository));
    }
}
