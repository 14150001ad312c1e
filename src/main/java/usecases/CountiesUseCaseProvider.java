/*
 * Supplies the counties use case over a CountiesRepository, which is a different repository type
 * from the CountriesRepository used by CheckoutStateProvider.
 */
package usecases;

import com.vallario.domain.repositories.CountiesRepository;
import com.vallario.domain.usecase.counties.GetCountiesUseCase;
import com.vallario.domain.usecase.counties.GetCountiesUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the counties use case.
 */
public abstract class CountiesUseCaseProvider implements Factory {
    /**
     * Returns a new object on each call.
     */
    public static GetCountiesUseCase create(CountiesRepository countiesRepository) {
        return Preconditions.checkNotNullFromProvides(new GetCountiesUseCaseDefault(countiesRepository));
    }
}
