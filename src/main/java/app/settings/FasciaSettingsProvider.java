/*
 * Wraps the given FasciaConfigRepository in the use case that reports the currently selected
 * country, through one static method; the abstract class keeps no state.
 */
package app.settings;

import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.config.GetCurrentSelectedCountryUseCase;
import com.vallario.domain.usecase.config.GetCurrentSelectedCountryUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the selected-country use case of the fascia settings.
 */
public abstract class FasciaSettingsProvider implements Factory {
    public static GetCurrentSelectedCountryUseCase provide(FasciaConfigRepository fasciaConfigRepository) {
        // A fresh use case is built on each call, so the null check cannot fire.
        return Preconditions.checkNotNullFromProvides(new GetCurrentSelectedCountryUseCaseDefault(fasciaConfigRepository));
    }
}
