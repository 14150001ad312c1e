/*
 * Builds GetPasswordConfigUseCase from the FasciaConfigRepository through UseCaseFactories under
 * the name newInstance; checkNotNullFromProvides returns the result unchanged or throws
 * NullPointerException if it is null.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.config.GetPasswordConfigUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetPasswordConfigUseCaseProvider implements Factory {
    public static GetPasswordConfigUseCase newInstance(FasciaConfigRepository fasciaConfigRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetPasswordConfigUseCase(fasciaConfigRepository));
    }
}
