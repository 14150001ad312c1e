package app.di2;

import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.usecase.countries.GetDeliveryCountriesUseCase;
import to.c_2;
import to.f_2;

public abstract class GetDeliveryCountriesProvider implements c_2 {
    public static GetDeliveryCountriesUseCase create(
            CountriesRepository countriesRepository) {
        // Takes the countries repository and builds the use case through UseCaseFactory, not
        // CartUseCaseFactory.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetDeliveryCountriesUseCase(countriesRepository));
    }
}
