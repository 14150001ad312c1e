package app.di2;

import com.vallario.domain.repositories.PaymentServiceRepository;
import com.vallario.domain.usecase.payments.GetPrePaymentCheckUseCase;
import inject.DependencyInjector;
import inject.DependencyModule;

public abstract class PrePaymentCheckUseCaseProvider implements DependencyModule {

    /**
     * Only the payment service repository is passed on. The factory call is repeated on every
     * invocation of this method.
     */
    public static GetPrePaymentCheckUseCase provide(PaymentServiceRepository repository) {
        return DependencyInjector.provided(UseCaseFactory.INSTANCE.provideGetPrePaymentCheckUseCase(repository));
    }
}
