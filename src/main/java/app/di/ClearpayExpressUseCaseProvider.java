package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.InitClearpayExpressUseCase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ClearpayExpressUseCaseProvider implements Factory {

    /**
     * This comes from PaymentUseCaseFactories rather than UseCaseFactories, and the payment repository
     * is passed through as given.
     */
    public static InitClearpayExpressUseCase provide(PaymentRepository repository) {
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createInitClearpayExpressUseCase(repository));
    }
}
