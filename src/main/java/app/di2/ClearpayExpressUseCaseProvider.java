package app.di2;

import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.InitClearpayExpressUseCase;
import inject.DependencyInjector;
import inject.DependencyModule;

public abstract class ClearpayExpressUseCaseProvider implements DependencyModule {

    /**
     * This comes from PaymentUseCaseModule rather than UseCaseFactory, and the payment repository
     * is passed through as given.
     */
    public static InitClearpayExpressUseCase provide(PaymentRepository repository) {
        return DependencyInjector.provided(PaymentUseCaseModule.INSTANCE.createInitClearpayExpressUseCase(repository));
    }
}
