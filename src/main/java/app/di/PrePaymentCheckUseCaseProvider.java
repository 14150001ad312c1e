/*
 * Hands the PaymentServiceRepository to the UseCaseFactories singleton and returns its
 * GetPrePaymentCheckUseCase. Dagger's checkNotNullFromProvides throws instead of returning null.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.PaymentServiceRepository;
import com.vallario.domain.usecase.payments.GetPrePaymentCheckUseCase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PrePaymentCheckUseCaseProvider implements Factory {

    public static GetPrePaymentCheckUseCase provide(PaymentServiceRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetPrePaymentCheckUseCase(repository));
    }
}
