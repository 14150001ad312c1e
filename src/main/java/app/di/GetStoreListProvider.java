/*
 * Returns GetStoreBySearchUseCase, which UseCaseFactories builds over the StoresRepository, after
 * checkNotNullFromProvides confirms it is not null and throws NullPointerException if it is.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.usecase.instorelocator.GetStoreBySearchUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetStoreListProvider implements Factory {
    public static GetStoreBySearchUseCase provide(StoresRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetStoreBySearchUseCase(repository));
    }
}
