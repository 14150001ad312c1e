/*
 * Supplies an IsPredictiveAddressUseCase from the address package, which UseCaseFactories builds
 * from the navigation repository.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.usecase.address.IsPredictiveAddressUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class IsPredictiveAddressProvider implements Factory {
    public static IsPredictiveAddressUseCase create(
            NavigationRepository navigationRepository) {
        // A null from the factory throws NullPointerException; otherwise the value is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideIsPredictiveAddressUseCase(navigationRepository));
    }
}
