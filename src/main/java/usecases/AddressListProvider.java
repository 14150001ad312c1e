/*
 * Dagger provider holder that turns an AddressRepository into the use case for looking up
 * addresses by postal code, through a static create.
 */
package usecases;

import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.usecase.address.GetAddressesByPostalCodeUseCase;
import com.vallario.domain.usecase.address.GetAddressesByPostalCodeUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the address-list (by postal code) use case.
 */
public abstract class AddressListProvider implements Factory {
    /**
     * checkNotNullFromProvides throws when given null. A freshly constructed object is never null,
     * so here the check always passes and returns the same object.
     */
    public static GetAddressesByPostalCodeUseCase create(AddressRepository addressRepository) {
        return Preconditions.checkNotNullFromProvides(new GetAddressesByPostalCodeUseCaseDefault(addressRepository));
    }
}
