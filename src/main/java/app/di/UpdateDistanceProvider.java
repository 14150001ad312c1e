/*
 * Supplies an UpdateDistanceUseCase for dependency injection through a static method on an
 * abstract class that keeps no state.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.usecase.instorelocator.UpdateDistanceUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdateDistanceProvider implements Factory {
    /**
     * Each call asks UseCaseFactories again, and a null there surfaces as a NullPointerException.
     */
    public static UpdateDistanceUseCase create(
            StoresRepository storesRepository) {
        // Needs only the stores repository; the factory call's result goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideUpdateDistanceUseCase(storesRepository));
    }
}
