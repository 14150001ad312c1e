package app.di2;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetSavedCardUseCase;
import inject.DependencyInjector;
import inject.DependencyModule;

public abstract class SavedCardUseCaseProvider implements DependencyModule {

    /**
     * Asks UseCaseFactory.INSTANCE on every call and keeps no state, so any reuse is decided by
     * the factory or the injector.
     */
    public static GetSavedCardUseCase provide(CustomerRepository repository) {
        return DependencyInjector.provided(UseCaseFactory.INSTANCE.provideGetSavedCardUseCase(repository));
    }
}
