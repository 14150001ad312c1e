/*
 * Builds the addresses-by-postcode lookup by wrapping the address repository in
 * GetAddressesByPostCodeUseCaseDefault, for the dependency graph to hand on.
 */
package customer;

import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.usecase.address.GetAddressesByPostCodeUseCase;
import com.vallario.domain.usecase.address.GetAddressesByPostCodeUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the addresses-by-postcode use case.
 */
public abstract class GetAddressProvider implements Factory {
    public static GetAddressesByPostCodeUseCase newInstance(AddressRepository addressRepository) {
        // The repository is passed in unchecked; the check covers only the new use case, which
        // cannot be null.
        return Preconditions.checkNotNullFromProvides(new GetAddressesByPostCodeUseCaseDefault(addressRepository));
    }
}
