/*
 * Supplies the full GetBillingCountriesUseCase from UseCaseFactories, separate from the peek
 * variant CartUseCaseFactory builds from the same CountriesRepository type; null results throw
 * NullPointerException.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.usecase.countries.GetBillingCountriesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetBillingCountriesUseCaseProvider implements Factory {
    public static GetBillingCountriesUseCase newInstance(CountriesRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetBillingCountriesUseCase(repository));
    }
}
