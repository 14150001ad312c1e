/*
 * Builds IsAddressNeededForCreateAccountUseCase through UseCaseFactories from the fascia config
 * repository, the only input it needs.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.customer.createaccount.IsAddressNeededForCreateAccountUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class IsAddressNeededForCreateAccountUseCaseProvider implements Factory {
    public static IsAddressNeededForCreateAccountUseCase provide(FasciaConfigRepository fasciaConfigRepository) {
        // If the factory gives null, checkNotNullFromProvides throws a NullPointerException rather
        // than returning it.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideIsAddressNeededForCreateAccountUseCase(fasciaConfigRepository));
    }
}
