/*
 * Hands out a GetPeekBillingCountriesUseCase that CartUseCaseFactory builds from the countries
 * repository; the class holds no state.
 */
package app.di;

import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.usecase.countries.GetPeekBillingCountriesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetPeekBillingCountriesProvider implements Factory {
    public static GetPeekBillingCountriesUseCase create(
            CountriesRepository countriesRepository) {
        // A null from the factory throws NullPointerException; otherwise the value is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideGetPeekBillingCountriesUseCase(countriesRepository));
    }
}
