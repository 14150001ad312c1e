/*
 * Hands one PaymentRepository to PaymentUseCaseFactories to create the completion use case for
 * this payment type; the value is returned as is when non-null, and null throws
 * NullPointerException.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.CompleteLaybuyPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CompleteLaybuyPaymentUseCaseProvider implements Factory {
    public static CompleteLaybuyPaymentUseCase provide(PaymentRepository paymentRepository) {
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createCompleteLaybuyPaymentUseCase(paymentRepository));
    }
}
