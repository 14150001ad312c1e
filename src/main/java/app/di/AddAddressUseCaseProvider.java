/*
 * Builds an AddAddressUseCase for injection from the given CustomerRepository through
 * UseCaseFactories. checkNotNullFromProvides throws rather than hand a null to whatever depends on
 * it.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.address.AddAddressUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddAddressUseCaseProvider implements Factory {
    public static AddAddressUseCase provide(CustomerRepository customerRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideAddAddressUseCase(customerRepository));
    }
}
