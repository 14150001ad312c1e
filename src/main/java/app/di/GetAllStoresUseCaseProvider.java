/*
 * Passes the StoresRepository to UseCaseFactories to obtain GetAllStoresUseCase and returns it
 * after Dagger's non-null check, which throws NullPointerException on a null result.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.usecase.instorelocator.GetAllStoresUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetAllStoresUseCaseProvider implements Factory {
    public static GetAllStoresUseCase provide(StoresRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetAllStoresUseCase(repository));
    }
}
