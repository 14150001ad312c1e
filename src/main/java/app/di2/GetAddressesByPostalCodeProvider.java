package app.di2;

import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.usecase.address.GetAddressesByPostalCodeUseCase;
import to.c_2;
import to.f_2;

public abstract class GetAddressesByPostalCodeProvider implements c_2 {
    public static GetAddressesByPostalCodeUseCase create(
            AddressRepository addressRepository) {
        // Takes the address repository and passes it through to UseCaseFactory.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetAddressesByPostalCodeUseCase(addressRepository));
    }
}
