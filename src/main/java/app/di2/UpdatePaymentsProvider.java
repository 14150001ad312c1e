package app.di2;

import com.vallario.domain.repositories.PaymentServiceRepository;
import com.vallario.domain.usecase.payments.UpdatePaymentsUseCase;
import to.c_2;
import to.f_2;

public abstract class UpdatePaymentsProvider implements c_2 {
    public static UpdatePaymentsUseCase create(
            PaymentServiceRepository paymentServiceRepository) {
        // Takes a PaymentServiceRepository, not the PaymentRepository used by the
        // PaymentUseCaseModule providers.
        return f_2.d(UseCaseFactory.INSTANCE.provideUpdatePaymentsUseCase(paymentServiceRepository));
    }
}
