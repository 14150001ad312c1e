package app.di2;

import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.usecase.countries.GetPeekBillingCountriesUseCase;
import to.c_2;
import to.f_2;

public abstract class GetPeekBillingCountriesProvider implements c_2 {
    public static GetPeekBillingCountriesUseCase create(
            CountriesRepository countriesRepository) {
        // Built by CartUseCaseFactory, although the input is the countries repository.
        return f_2.d(CartUseCaseFactory.INSTANCE.provideGetPeekBillingCountriesUseCase(countriesRepository));
    }
}
