/*
 * Constructs IsThereMoreThanOneCountryInConfigUseCaseDefault directly over the
 * FasciaConfigRepository instead of going through a factory object, so the result is always a
 * fresh non-null object and the null check cannot fail here.
 */
package app.di;

import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.config.IsThereMoreThanOneCountryInConfigUseCaseDefault;
import com.vallario.domain.usecase.config.IsThereMoreThanOneCountryInConfigUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FasciaConfigUseCaseProvider implements Factory {
    public static IsThereMoreThanOneCountryInConfigUseCase provide(FasciaConfigRepository fasciaConfigRepository) {
        return Preconditions.checkNotNullFromProvides(new IsThereMoreThanOneCountryInConfigUseCaseDefault(fasciaConfigRepository));
    }
}
