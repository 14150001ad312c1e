/*
 * Supplies an UpdatePaymentsUseCase that UseCaseFactories builds, through one static method on an
 * abstract class with no fields.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.PaymentServiceRepository;
import com.vallario.domain.usecase.payments.UpdatePaymentsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdatePaymentsProvider implements Factory {
    /**
     * Each call asks the factory again, and a null result throws a NullPointerException.
     */
    public static UpdatePaymentsUseCase create(
            PaymentServiceRepository paymentServiceRepository) {
        // Takes a PaymentServiceRepository, not the PaymentRepository used by the
        // PaymentUseCaseFactories providers.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideUpdatePaymentsUseCase(paymentServiceRepository));
    }
}
