/*
 * Supplies the update-payments use case by leaving its construction to UseCaseFactories over the
 * payment service repository.
 */
package usecase;

import com.vallario.domain.repositories.PaymentServiceRepository;
import com.vallario.domain.usecase.payments.UpdatePaymentsUseCase;
import id.UseCaseFactories;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the update-payments use case through UseCaseFactories.
 */
public abstract class SavePaymentStatusProvider implements Factory {
    /**
     * The object comes from UseCaseFactories.INSTANCE. Dagger's check throws if that call returns
     * null.
     */
    public static UpdatePaymentsUseCase newInstance(PaymentServiceRepository paymentServiceRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideUpdatePaymentsUseCase(paymentServiceRepository));
    }
}
