/*
 * Takes a PaymentServiceRepository, a different type from the PaymentRepository used by
 * GetPaymentMethodsUseCaseProvider, and returns the UseCaseFactories-built
 * GetAvailablePaymentMethodsUseCase after Dagger's null check.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.PaymentServiceRepository;
import com.vallario.domain.usecase.payments.GetAvailablePaymentMethodsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetAvailablePaymentMethodsUseCaseProvider implements Factory {
    public static GetAvailablePaymentMethodsUseCase provide(PaymentServiceRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetAvailablePaymentMethodsUseCase(repository));
    }
}
