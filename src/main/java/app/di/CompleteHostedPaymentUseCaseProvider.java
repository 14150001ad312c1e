/*
 * Obtains the hosted payment completion use case from PaymentUseCaseFactories for the given
 * PaymentRepository; Dagger's provides check hands back a non-null result and rejects null with
 * NullPointerException.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.CompleteHostedPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CompleteHostedPaymentUseCaseProvider implements Factory {
    public static CompleteHostedPaymentUseCase provide(PaymentRepository paymentRepository) {
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createCompleteHostedPaymentUseCase(paymentRepository));
    }
}
