/*
 * Supplies a SavePaymentDetailsUseCase for dependency injection through a static method on an
 * abstract class without fields.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.SavePaymentDetailsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SavePaymentDetailsProvider implements Factory {
    /**
     * Each call asks PaymentUseCaseFactories again, and a null result throws a
     * NullPointerException.
     */
    public static SavePaymentDetailsUseCase create(
            PaymentRepository paymentRepository) {
        // Goes through PaymentUseCaseFactories with the payment repository as its only input.
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createSavePaymentDetailsUseCase(paymentRepository));
    }
}
