package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetSavedCardUseCase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SavedCardUseCaseProvider implements Factory {

    /**
     * Asks UseCaseFactories.INSTANCE on every call and keeps no state, so any reuse is decided by
     * the factory or the injector.
     */
    public static GetSavedCardUseCase provide(CustomerRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetSavedCardUseCase(repository));
    }
}
