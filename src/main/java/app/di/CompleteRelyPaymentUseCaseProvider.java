/*
 * Creates the completion use case for this payment type through PaymentUseCaseFactories from the
 * PaymentRepository, returning it only after Dagger's check confirms it is not null, else throwing
 * NullPointerException.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.CompleteRelyPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CompleteRelyPaymentUseCaseProvider implements Factory {
    public static CompleteRelyPaymentUseCase provide(PaymentRepository paymentRepository) {
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createCompleteRelyPaymentUseCase(paymentRepository));
    }
}
