/*
 * Returns GetStoreDetailsUseCase built by UseCaseFactories from the StoresRepository; Dagger's
 * provides check passes a non-null result through and throws NullPointerException on null.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.usecase.instorelocator.GetStoreDetailsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetStoreByIdProvider implements Factory {
    public static GetStoreDetailsUseCase provide(StoresRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetStoreDetailsUseCase(repository));
    }
}
