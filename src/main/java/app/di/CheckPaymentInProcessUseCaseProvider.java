/*
 * Supplies the payment-in-process check by handing the PaymentRepository to
 * PaymentUseCaseFactories; the abstract class only holds this static method, and a null result
 * throws NullPointerException instead of being injected.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.CheckPaymentInProcessUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CheckPaymentInProcessUseCaseProvider implements Factory {
    public static CheckPaymentInProcessUseCase provide(PaymentRepository paymentRepository) {
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createCheckPaymentInProcessUseCase(paymentRepository));
    }
}
