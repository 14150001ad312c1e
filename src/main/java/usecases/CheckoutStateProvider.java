/*
 * Turns a CountriesRepository into the peek-delivery-countries use case through a static create.
 */
package usecases;

import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.usecase.countries.GetPeekDeliveryCountriesUseCase;
import com.vallario.domain.usecase.countries.GetPeekDeliveryCountriesUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the peek delivery-countries use case.
 */
public abstract class CheckoutStateProvider implements Factory {
    /**
     * Each call builds its own GetPeekDeliveryCountriesUseCaseDefault and runs it through Dagger's
     * not-null check.
     */
    public static GetPeekDeliveryCountriesUseCase create(CountriesRepository countriesRepository) {
        return Preconditions.checkNotNullFromProvides(new GetPeekDeliveryCountriesUseCaseDefault(countriesRepository));
    }
}
