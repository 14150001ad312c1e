/*
 * Builds this payment type's completion use case via PaymentUseCaseFactories over the
 * PaymentRepository, then runs it through checkNotNullFromProvides, which throws
 * NullPointerException rather than letting null be injected.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.CompleteKlarnaPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CompleteKlarnaPaymentUseCaseProvider implements Factory {
    public static CompleteKlarnaPaymentUseCase provide(PaymentRepository paymentRepository) {
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createCompleteKlarnaPaymentUseCase(paymentRepository));
    }
}
