package app.di2;

import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.usecase.countries.GetPeekDeliveryCountriesUseCase;
import to.c_2;
import to.f_2;

public abstract class GetPeekDeliveryCountriesProvider implements c_2 {
    public static GetPeekDeliveryCountriesUseCase create(
            CountriesRepository countriesRepository) {
        // Built by CartUseCaseFactory from the countries repository, like the billing countries
        // provider.
        return f_2.d(CartUseCaseFactory.INSTANCE.provideGetPeekDeliveryCountriesUseCase(countriesRepository));
    }
}
