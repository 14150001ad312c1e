package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.usecase.countries.GetDeliveryCountriesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetDeliveryCountriesProvider implements Factory {
    public static GetDeliveryCountriesUseCase create(
            CountriesRepository countriesRepository) {
        // Takes the countries repository and builds the use case through UseCaseFactories, not
        // CartUseCaseFactory.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetDeliveryCountriesUseCase(countriesRepository));
    }
}
