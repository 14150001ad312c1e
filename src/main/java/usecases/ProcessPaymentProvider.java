/*
 * Provides the express payment-processing use case over a PaymentRepository. Like
 * AppConfigUseCaseProvider, its entry point is named provide, not create.
 */
package usecases;

import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.ProcessClearPayExpressPaymentUseCase;
import com.vallario.domain.usecase.payments.ProcessClearPayExpressPaymentUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the process-payment (Clearpay express) use case.
 */
public abstract class ProcessPaymentProvider implements Factory {
    /**
     * Builds a new instance on each call and returns it through Dagger's not-null check.
     */
    public static ProcessClearPayExpressPaymentUseCase provide(PaymentRepository paymentRepository) {
        return Preconditions.checkNotNullFromProvides(new ProcessClearPayExpressPaymentUseCaseDefault(paymentRepository));
    }
}
