/*
 * Passes the PaymentRepository to the matching PaymentUseCaseFactories create method and returns
 * the completion use case it builds, throwing NullPointerException through Dagger's check if that
 * method yields null.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.CompleteHoolahPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CompleteHoolahPaymentUseCaseProvider implements Factory {
    public static CompleteHoolahPaymentUseCase provide(PaymentRepository paymentRepository) {
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createCompleteHoolahPaymentUseCase(paymentRepository));
    }
}
