/*
 * Builds IsRefreshTokenValidUseCase through UseCaseFactories from the customer repository.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.IsRefreshTokenValidUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class IsRefreshTokenValidUseCaseProvider implements Factory {
    public static IsRefreshTokenValidUseCase provide(CustomerRepository customerRepository) {
        // checkNotNullFromProvides throws a NullPointerException if the factory returns null.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideIsRefreshTokenValidUseCase(customerRepository));
    }
}
