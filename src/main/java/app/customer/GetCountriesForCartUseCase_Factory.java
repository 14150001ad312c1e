/*
 * Provides a static builder that returns the domain's default delivery-countries use case, built
 * over the countries repository it is given.
 */
package app.customer;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.usecase.countries.GetDeliveryCountriesUseCase;
import com.vallario.domain.usecase.countries.GetDeliveryCountriesUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the cart's delivery-countries use case.
 */
public abstract class GetCountriesForCartUseCase_Factory implements Factory {
    public static GetDeliveryCountriesUseCase newInstance(CountriesRepository countriesRepository, CartRepository cartRepository) {
        // The null check cannot fail here, because the value is a newly built object.
        return Preconditions.checkNotNullFromProvides(new GetDeliveryCountriesUseCaseDefault(countriesRepository));
    }
}
