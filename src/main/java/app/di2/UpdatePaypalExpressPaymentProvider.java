package app.di2;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.UpdatePaypalExpressPaymentUseCase;
import to.c_2;
import to.f_2;

public abstract class UpdatePaypalExpressPaymentProvider implements c_2 {
    public static UpdatePaypalExpressPaymentUseCase create(
            PaymentRepository paymentRepository,
            CartRepository cartRepository,
            CustomerRepository customerRepository) {
        // The payment, cart and customer repositories are passed in that order; keep it in line
        // with createUpdatePaypalExpressPaymentUseCase if that signature changes.
        return f_2.d(PaymentUseCaseModule.INSTANCE.createUpdatePaypalExpressPaymentUseCase(paymentRepository, cartRepository, customerRepository));
    }
}
