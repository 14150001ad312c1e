/*
 * Builds the payments-init use case from the payment-service repository through UseCaseFactories.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.PaymentServiceRepository;
import com.vallario.domain.usecase.payments.InitPaymentsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InitPaymentsUseCaseProvider implements Factory {
    public static InitPaymentsUseCase newInstance(PaymentServiceRepository repository) {
        // A null from the factory throws a NullPointerException before it can reach the object
        // that needs the use case.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideInitPaymentsUseCase(repository));
    }
}
