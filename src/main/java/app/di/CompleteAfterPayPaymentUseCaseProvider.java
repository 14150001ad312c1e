/*
 * Builds the use case that completes this payment type through PaymentUseCaseFactories from one
 * PaymentRepository; checkNotNullFromProvides returns the result unchanged when it is non-null and
 * throws NullPointerException otherwise.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.CompleteAfterPayPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CompleteAfterPayPaymentUseCaseProvider implements Factory {
    public static CompleteAfterPayPaymentUseCase provide(PaymentRepository paymentRepository) {
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createCompleteAfterPayPaymentUseCase(paymentRepository));
    }
}
