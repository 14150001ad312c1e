/*
 * Despite the class name, this builds the current-selected-country use case of the fascia, not a
 * fascia object, by wrapping the fascia config repository in its default implementation.
 */
package config;

import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.config.GetCurrentSelectedCountryUseCase;
import com.vallario.domain.usecase.config.GetCurrentSelectedCountryUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the selected-country use case of the fascia.
 */
public abstract class GetFasciaProvider implements Factory {
    public static GetCurrentSelectedCountryUseCase newInstance(FasciaConfigRepository fasciaConfigRepository) {
        // A new object is never null, so the check here cannot throw.
        return Preconditions.checkNotNullFromProvides(new GetCurrentSelectedCountryUseCaseDefault(fasciaConfigRepository));
    }
}
