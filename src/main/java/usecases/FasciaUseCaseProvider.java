/*
 * Provides the current-selected-country use case, built over a FasciaConfigRepository rather than
 * the AppConfigRepository used by the app-config providers.
 */
package usecases;

import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.config.GetCurrentSelectedCountryUseCase;
import com.vallario.domain.usecase.config.GetCurrentSelectedCountryUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the fascia's selected-country use case.
 */
public abstract class FasciaUseCaseProvider implements Factory {
    /**
     * Returns a new instance on each call.
     */
    public static GetCurrentSelectedCountryUseCase create(FasciaConfigRepository fasciaConfigRepository) {
        return Preconditions.checkNotNullFromProvides(new GetCurrentSelectedCountryUseCaseDefault(fasciaConfigRepository));
    }
}
