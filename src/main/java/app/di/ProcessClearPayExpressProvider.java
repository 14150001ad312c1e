/*
 * Supplies a ProcessClearPayExpressPaymentUseCase for dependency injection through one static
 * method on an abstract class with no fields.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.ProcessClearPayExpressPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProcessClearPayExpressProvider implements Factory {
    /**
     * Each call asks PaymentUseCaseFactories again, and a null result throws a
     * NullPointerException.
     */
    public static ProcessClearPayExpressPaymentUseCase create(
            PaymentRepository paymentRepository) {
        // Comes from PaymentUseCaseFactories, not UseCaseFactories; takes only the payment repository,
        // no cart.
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createProcessClearPayExpressPaymentUseCase(paymentRepository));
    }
}
