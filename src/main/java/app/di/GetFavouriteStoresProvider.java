/*
 * Supplies a GetFavouriteStoresUseCase for dependency injection through one static method on an
 * abstract class with no fields.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.usecase.instorelocator.GetFavouriteStoresUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetFavouriteStoresProvider implements Factory {
    /**
     * Every call asks UseCaseFactories again, so no instance is kept here; a null there surfaces
     * as a NullPointerException.
     */
    public static GetFavouriteStoresUseCase create(
            StoresRepository storesRepository) {
        // Built from the stores repository through UseCaseFactories; the result goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetFavouriteStoresUseCase(storesRepository));
    }
}
