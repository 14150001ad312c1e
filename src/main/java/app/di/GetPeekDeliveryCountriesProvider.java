/*
 * Hands out a GetPeekDeliveryCountriesUseCase that CartUseCaseFactory, not UseCaseFactories,
 * builds from the countries repository.
 */
package app.di;

import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.usecase.countries.GetPeekDeliveryCountriesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetPeekDeliveryCountriesProvider implements Factory {
    public static GetPeekDeliveryCountriesUseCase create(
            CountriesRepository countriesRepository) {
        // A null from the factory throws NullPointerException; otherwise the value is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideGetPeekDeliveryCountriesUseCase(countriesRepository));
    }
}
