/*
 * Supplies a VerifyClearPayExpressUseCase for dependency injection through a static method on an
 * abstract class with no fields.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.VerifyClearPayExpressUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VerifyClearPayExpressProvider implements Factory {
    /**
     * Each call asks PaymentUseCaseFactories again, and a null result throws a
     * NullPointerException.
     */
    public static VerifyClearPayExpressUseCase create(
            PaymentRepository paymentRepository) {
        // Goes through PaymentUseCaseFactories with the payment repository as its only input.
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createVerifyClearPayExpressUseCase(paymentRepository));
    }
}
