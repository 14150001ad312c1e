/*
 * Supplies a GetAddressesByPostalCodeUseCase for dependency injection; its only input is an
 * AddressRepository, not the customer repository used by the customer providers.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.usecase.address.GetAddressesByPostalCodeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetAddressesByPostalCodeProvider implements Factory {
    /**
     * Each call asks the factory again, and a null result throws a NullPointerException.
     */
    public static GetAddressesByPostalCodeUseCase create(
            AddressRepository addressRepository) {
        // Takes the address repository and passes it through to UseCaseFactories.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetAddressesByPostalCodeUseCase(addressRepository));
    }
}
