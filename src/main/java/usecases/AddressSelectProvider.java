/*
 * Supplies the use case that fetches a predicted address by id, built over an AddressRepository.
 */
package usecases;

import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.usecase.address.GetPredictedAddressForIdUseCase;
import com.vallario.domain.usecase.address.GetPredictedAddressForIdUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the use case that gets the selected predicted address.
 */
public abstract class AddressSelectProvider implements Factory {
    /**
     * Constructs a new instance on each call and passes it through Dagger's not-null check before
     * returning it.
     */
    public static GetPredictedAddressForIdUseCase create(AddressRepository addressRepository) {
        return Preconditions.checkNotNullFromProvides(new GetPredictedAddressForIdUseCaseDefault(addressRepository));
    }
}
